/*
 * Shows one news push item in an activity and, when onStopped is called with isNews false, reposts
 * the same item as a system notification. The displayed item and the reposted item are each parsed
 * separately from the intent's "key_push_content" extra. The notification id comes from the
 * PushType parsed from "key_push_type".
 */
package com.fentevan.health.notification.item

import android.text.TextUtils
import android.view.View
import androidx.viewbinding.ViewBinding
import app.connection.AppContext
import app.push.BasePushActivity
import com.fentevan.health.R
import com.fentevan.health.databinding.NotifyNewsNormalBinding
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.PushType
import com.bumptech.glide.Glide
import com.frame.mvvm.base.Ktx
import app.loading.ViewLoadingHelper.setDebouncedClickListener
import app.event.DimenUtils
import app.msg.JsonParser
import app.notification.push.NewsNotification
import request.GlideTransforms
import nav.ActivityNavigator
import transform.ImageTransformOptions
import java.lang.ref.WeakReference

class NewsPushActivity : BasePushActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var mViewBind: NotifyNewsNormalBinding

    override fun createBinding(): ViewBinding {
        return NotifyNewsNormalBinding.inflate(layoutInflater).apply { mViewBind = this }
    }

    override fun onContentReady() {
        val content = intent.getStringExtra("key_push_content")
        /** Verify content */
        if (TextUtils.isEmpty(content)) {
            // Empty or null content ends the activity at once, and no views are filled.
            finish()
            return
        }

        mViewBind.llIcon.setBackgroundResource(R.drawable.bg_trans_70_0_radius16)
        val newsItem =
            JsonParser.getInstance().fromJson(NewsEntity::class.java, content)
        mViewBind.apply {
            tvTitle.text = newsItem.title
            // When the item has no media, GONE removes the media badge from the row's layout.
            ivMedia.visibility = if (newsItem.isHasMedia) View.VISIBLE else View.GONE
            ivMedia.setImageResource(newsItem.mediaIconRes)
            // The image gets 16 dp rounding on its top corners only, with square bottom corners.
            val options =
                ImageTransformOptions(
                    this@NewsPushActivity,
                    DimenUtils.dpToPx(this@NewsPushActivity, 16)
                ).apply {
                    roundTopLeft = true
                    roundTopRight = true
                    roundBottomLeft = false
                    roundBottomRight = false
                }
            val transform = GlideTransforms.getInstance().transform(options, true) as GlideTransforms
            // The card shows imgUrl, whereas the reposted notification fetches pushPreImage.
            Glide.with(this@NewsPushActivity).load(newsItem.imgUrl)
                .apply(transform)
                .into(ivImage)
            ivClose.visibility = View.VISIBLE
            // The close button just finishes the activity, and this method posts no notification.
            setDebouncedClickListener(mViewBind.ivClose) { finish() }
        }
    }

    override fun onStopped(isNews: Boolean) {
        // A true isNews skips reposting entirely.
        if (isNews) return
        val content = intent.getStringExtra("key_push_content")
        /** Verify content */
        if (TextUtils.isEmpty(content)) {
            return
        }

        val pushTypeStr = intent?.getStringExtra("key_push_type")
        var pushType: PushType? = null
        if (pushTypeStr != null) {
            pushType = JsonParser.getInstance().fromJson(PushType::class.java, pushTypeStr)
        }
        // Reposting requires a parsed push type, since its notifyId keys the notification.
        if (pushType == null) return

        val newsItem =
            JsonParser.getInstance().fromJson(NewsEntity::class.java, content)
        try {
            val application = Ktx.n
            // The bitmap fetch blocks the calling thread until Glide finishes. Any exception is
            // swallowed, so the notification is still built with imageBmp as parsed.
            val bmp =
                Glide.with(AppContext.getContext())
                    .asBitmap().load(newsItem.pushPreImage).submit().get()
            // Held weakly, so the bitmap does not stay alive merely because the item references
            // it.
            newsItem.imageBmp = WeakReference(bmp)
        } catch (e: Exception) {
        }

        // Only the notification half of the returned pair is used.
        val notification =
            NewsNotification(this, newsItem!!, 1).buildNotification(
                pushType, true, "100000"
            ).second
        // A null manager means nothing is posted. Reusing the same notifyId replaces an earlier
        // notification with that id.
        ActivityNavigator.getNotificationManager(this)
            ?.notify(pushType.notifyId, notification)
    }
}
