/*
 * Shows a single hot-news push item in an activity. When onStopped is called with isNews false, it
 * posts the same item as a system notification. onContentReady and onStopped each parse
 * "key_push_content" from the intent on their own, and onStopped also needs "key_push_type" to
 * pick the notification id. The layout binding is created in createBinding and read through
 * mViewBind.
 */
package com.fentevan.health.notification.item

import android.text.TextUtils
import android.view.View
import androidx.viewbinding.ViewBinding
import app.connection.AppContext
import app.push.BasePushActivity
import com.fentevan.health.R
import com.fentevan.health.databinding.NotifyNewsHotNormalBinding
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

class NewsHotPushActivity : BasePushActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var mViewBind: NotifyNewsHotNormalBinding

    override fun createBinding(): ViewBinding {
        return NotifyNewsHotNormalBinding.inflate(layoutInflater).apply { mViewBind = this }
    }

    override fun onContentReady() {
        val content = intent.getStringExtra("key_push_content")
        /** Verify json */
        if (TextUtils.isEmpty(content)) {
            // A null or empty content string closes the activity before any parsing or binding.
            finish()
            return
        }

        mViewBind.llIcon.setBackgroundResource(R.drawable.bg_trans_70_0_radius16)
        val newsItem =
            JsonParser.getInstance().fromJson(NewsEntity::class.java, content)
        mViewBind.apply {
            tvTitle.text = newsItem.title
            // GONE removes the media badge from the layout when the item has no media.
            ivMedia.visibility = if (newsItem.isHasMedia) View.VISIBLE else View.GONE
            ivMedia.setImageResource(newsItem.mediaIconRes)
            // Only the top corners are rounded, by 16 dp, and the bottom corners stay square.
            val options =
                ImageTransformOptions(
                    this@NewsHotPushActivity,
                    DimenUtils.dpToPx(this@NewsHotPushActivity, 16)
                ).apply {
                    roundTopLeft = true
                    roundTopRight = true
                    roundBottomLeft = false
                    roundBottomRight = false
                }
            val transform = GlideTransforms.getInstance().transform(options, true) as GlideTransforms
            // The on-screen image comes from imgUrl, while the notification built in onStopped
            // loads pushPreImage.
            Glide.with(this@NewsHotPushActivity).load(newsItem.imgUrl)
                .apply(transform)
                .into(ivImage)
            ivClose.visibility = View.VISIBLE
            // Closing only finishes the activity. Any notification is posted later, from
            // onStopped.
            setDebouncedClickListener(mViewBind.ivClose) { finish() }
        }
    }

    override fun onStopped(isNews: Boolean) {
        // When isNews is true, nothing is reposted.
        if (isNews) return
        val content = intent.getStringExtra("key_push_content")
        /** Verify json */
        if (TextUtils.isEmpty(content)) {
            return
        }

        val pushTypeStr = intent?.getStringExtra("key_push_type")
        var pushType: PushType? = null
        if (pushTypeStr != null) {
            pushType = JsonParser.getInstance().fromJson(PushType::class.java, pushTypeStr)
        }
        // Without a parsed push type, no notification is posted, because its notifyId is the id
        // used to post it.
        if (pushType == null) return

        val newsItem =
            JsonParser.getInstance().fromJson(NewsEntity::class.java, content)
        try {
            val application = Ktx.n
            // submit().get() waits on the calling thread for the bitmap. Any exception is caught
            // and ignored, so the notification is still built, with imageBmp left as parsed.
            val bmp =
                Glide.with(AppContext.getContext())
                    .asBitmap().load(newsItem.pushPreImage).submit().get()
            // A WeakReference lets the bitmap be garbage-collected once nothing else holds it
            // strongly.
            newsItem.imageBmp = WeakReference(bmp)
        } catch (e: Exception) {
        }

        // buildNotification returns a pair, and only its second element, the notification, is
        // used.
        val notification =
            NewsNotification(this, newsItem!!, 1).buildNotification(
                pushType, true, "100000"
            ).second
        // If getNotificationManager returns null, nothing is posted. Posting again with the same
        // notifyId replaces the earlier notification with that id.
        ActivityNavigator.getNotificationManager(this)
            ?.notify(pushType.notifyId, notification)
    }
}
