/*
 * Shows an article card parsed from a JSON extra, with a title, a remote image and a rounded
 * background tinted from the article. A call to onStopped(false) turns the same article into a
 * notification. onContentReady finishes the activity at once if the article extra is empty.
 * onStopped repeats the parse, also requires a push type, and loads the image as a bitmap before
 * building the notification.
 */
package com.fentevan.health.notification.item

import android.graphics.Color
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import app.connection.AppContext
import app.event.DimenUtils
import app.msg.JsonParser
import app.navigation.notificationManager
import app.notification.push.SciencePush
import app.push.BasePushActivity
import com.fentevan.health.databinding.NotifyScienceNormalBinding
import com.fentevan.health.db.entity.ArticlesEntity
import com.fentevan.health.model.PushType
import com.bumptech.glide.Glide
import com.frame.mvvm.base.Ktx
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import java.lang.ref.WeakReference

class SciencePushActivity : BasePushActivity() {
    /**
     * Returns null instead of a resource id; the visible card shape is the tinted drawable set in
     * onContentReady.
     */
    override fun getBackgroundRes(): Int? = null

    lateinit var mViewBind: NotifyScienceNormalBinding

    override fun createBinding(): ViewBinding {
        mViewBind = NotifyScienceNormalBinding.inflate(layoutInflater)
        return mViewBind
    }

    override fun onContentReady() {
        val json = intent.getStringExtra("key_push_content")
        // An empty or missing extra leaves nothing to show, so the screen closes before any view
        // is filled.
        if (TextUtils.isEmpty(json)) {
            this.finish()
            return
        }

        val marginH = DimenUtils.dpToPx(this, 8)
        mViewBind.root.setPadding(marginH, 0, marginH, 0)

        val entity: ArticlesEntity = JsonParser.getInstance().fromJson(ArticlesEntity::class.java, json)

        val title = entity.title
        mViewBind.title.setText(title)

        Glide.with(this).load(entity.imgUrl).into(mViewBind.image)

        val shape = ShapeAppearanceModel.builder().setAllCorners(RoundedCornerTreatment()).setAllCornerSizes(DimenUtils.dpToPx(this, 14).toFloat()).build()
        val drawable = MaterialShapeDrawable(shape)
        // Color.parseColor throws IllegalArgumentException if bgColor is not a recognised color
        // string such as "#RRGGBB".
        drawable.setTint(Color.parseColor(entity.bgColor))
        mViewBind.background.background = drawable
    }

    override fun onStopped(isIntentData: Boolean) {

        if (!isIntentData) {
            val json = intent.getStringExtra("key_push_content")
            if (TextUtils.isEmpty(json)) {
                return
            }

            val stringExtra = intent?.getStringExtra("key_push_type")
            val pushType = if (stringExtra != null) {
                JsonParser.getInstance().fromJson(PushType::class.java, stringExtra)
            } else {
                null
            } ?: return

            val entity = JsonParser.getInstance().fromJson(ArticlesEntity::class.java, json)

            // Preload the article image for the notification; failures are ignored.
            try {
                // submit().get() blocks the calling thread until Glide delivers the bitmap or
                // fails; a failure leaves imageBmp as it was.
                val bmp = Ktx.app.let { Glide.with(AppContext.getContext()).asBitmap().load(entity.imgUrl).submit().get() }
                entity.imageBmp = WeakReference(bmp)
            } catch (e: Exception) {
            }

            // .second takes the notification out of the pair returned by buildNotification.
            val notification = SciencePush(this, entity!!).buildNotification(pushType, isRemind = true, "100000").second

            val manager = this.notificationManager ?: return
            manager.notify(pushType.notifyId, notification)
        }
    }
}
