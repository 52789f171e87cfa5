/*
 * Builds the music playback notification. Each size (compact, default, heads-up and big) is
 * inflated from its own layout and filled by the same bindViews, so all sizes show the same cover,
 * title, optional sleep text and controls. The previous, play/pause and next buttons fire
 * broadcasts whose intents are limited to this app's package.
 */
package app.notification.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import app.player.work.MusicPlayerManager
import app.model.RecordWithExtras as MusicTrack
import com.fentevan.health.R
import push.NotificationFactory

class MusicNotification(
    context: Context,
    private val music: MusicTrack?,
    private val cover: Bitmap?,
    private val sleepText: String?
) : NotificationFactory(context) {
    private val mContext: Context = context
    /**
     * Android 12 (API 31) requires every PendingIntent to declare mutability, so FLAG_MUTABLE is
     * added there. FLAG_UPDATE_CURRENT lets a rebuilt notification reuse a matching PendingIntent
     * with fresh data.
     */
    private val pendingFlags: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }

    override fun getCompactView(): RemoteViews = RemoteViews(mContext.packageName, R.layout.notify_music_64).also { views ->
            bindViews(views)
        }

    override fun getDefaultView(): RemoteViews = RemoteViews(mContext.packageName, R.layout.notify_music_normal).also { views ->
            bindViews(views)
        }

    override fun getHeadsUpView(): RemoteViews = RemoteViews(mContext.packageName, R.layout.notify_music_head).also { views ->
            bindViews(views)
        }

    override fun getTargetActivity(): Class<*>? = null

    override fun getBigView(): RemoteViews = RemoteViews(mContext.packageName, R.layout.notify_music_normal_31).also { views ->
            bindViews(views)
        }

    /**
     * Request codes 0, 1 and 2 keep the three button intents apart. The play button reuses code 1
     * for both pause and play, and its action decides which one is sent.
     */
    private fun createPendingIntent(requestCode: Int, action: String): PendingIntent {
        val intent = Intent(action)
        return PendingIntent.getBroadcast(
            mContext, requestCode,
            intent.setPackage(
                mContext.packageName
            ), pendingFlags
        )
    }

    /**
     * The play icon and the play button's action are both read from MusicPlayerManager.isPlaying()
     * at build time. The notification has to be rebuilt after playback changes, or they show the
     * old state.
     */
    private fun bindViews(views: RemoteViews) {
        views.setImageViewBitmap(R.id.iv_cover, cover)
        sleepText?.let {
            views.setTextViewText(R.id.tv_sleep, it)
            views.setViewVisibility(R.id.tv_sleep, View.VISIBLE)
        } ?: views.setViewVisibility(R.id.tv_sleep, View.GONE)
        views.setTextViewText(R.id.tv_title, music?.extra)
        views.setImageViewResource(R.id.iv_play,
            if (MusicPlayerManager.isPlaying()) R.drawable.svg_notify_suspend
            else R.drawable.svg_notify_icon_play
        )
        views.setOnClickPendingIntent(R.id.iv_previous, createPendingIntent(0, "pure_music.kunminx.previous"))
        views.setOnClickPendingIntent(R.id.iv_play,
            if (MusicPlayerManager.isPlaying())
                createPendingIntent(1, "pure_music.kunminx.pause")
            else
                createPendingIntent(1, "pure_music.kunminx.play")
        )
        views.setOnClickPendingIntent(R.id.iv_next, createPendingIntent(2, "pure_music.kunminx.next"))
    }

    override fun getExtras(): Bundle = Bundle()
}
