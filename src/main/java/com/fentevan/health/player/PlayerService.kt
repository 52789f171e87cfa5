package com.fentevan.health.player

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import app.core.ForwardingObserver
import app.model.RecordWithExtras
import app.notification.push.MusicNotification
import app.player.work.MusicPlayerManager
import app.player.work.PlayerStateLambda
import app.player.work.subscribeNewsChangedEvent
import com.fentevan.health.model.PushObject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Keeps the music notification up while a track or story plays. MusicPlayerManager starts it on
 * each play; it redraws the notification on a track change, a new title, play/pause and, while a
 * sleep is being recorded, on each minute tick (PlayerStateLambda types 0 to 3).
 */
class PlayerService : LifecycleService() {

    /** The name of the track the notification shows. */
    var currentKey: String? = null

    /** The running cover load; a new track cancels it. */
    var coverJob: Job? = null

    var coverBitmap: Bitmap? = null

    /** True once the notification has been posted. */
    var isRunning = false

    override fun onCreate() {
        super.onCreate()
        val player = MusicPlayerManager.player
        player.audioInfoData.observe(this, ForwardingObserver(1, PlayerStateLambda(this, 0)))
        player.progressState.observe(this, ForwardingObserver(2, PlayerStateLambda(this, 1)))
        player.playingState.observe(this, ForwardingObserver(3, PlayerStateLambda(this, 2)))
        val tick = PlayerStateLambda(this, 3)
        lifecycleScope.launch { subscribeNewsChangedEvent(false) { tick(it) } }
    }

    /** Posts the notification for the current track, with [sleepText] as its sleep row when given. */
    fun updateNotification(sleepText: String?) {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "Music", NotificationManager.IMPORTANCE_LOW))
        }
        val track: RecordWithExtras? = MusicPlayerManager.currentRecord()
        val notification = MusicNotification(this, track, coverBitmap, sleepText)
            .buildNotification(PushObject.MUSIC, false, CHANNEL).second
        try {
            startForeground(PushObject.MUSIC.notifyId, notification)
        } catch (e: Exception) {
            // Not allowed from the background on newer Android: it stays a plain notification.
            manager.notify(PushObject.MUSIC.notifyId, notification)
        }
        isRunning = true
    }

    override fun onDestroy() {
        isRunning = false
        coverJob?.cancel()
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL = "100010"

        /** Read by ForwardingObserver's player kinds; it only makes the class load first. */
        @JvmField
        var initMarker = 0
    }
}
