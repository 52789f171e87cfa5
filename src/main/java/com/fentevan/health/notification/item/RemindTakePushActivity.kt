/*
 * Shows a reminder card with a count of missed days from the intent, and can repost it as a habit
 * notification of kind KIND_REMIND_TAKE. Both onContentReady and onStopped read the count with a
 * default of 1, so an intent without the extra shows and posts 1. The close icon calls
 * onStopped(true), which posts nothing, and then slideOut.
 */
package com.fentevan.health.notification.item

import android.view.View
import androidx.viewbinding.ViewBinding
import app.loading.setDebouncedClickListener
import app.msg.JsonParser
import app.navigation.notificationManager
import app.notification.push.HabitPush
import app.push.BasePushActivity
import com.fentevan.health.databinding.NotifyRemindTakeNormalBinding
import com.fentevan.health.model.PushType

class RemindTakePushActivity : BasePushActivity() {

    lateinit var mViewBind: NotifyRemindTakeNormalBinding

    override fun createBinding(): ViewBinding {
        mViewBind = NotifyRemindTakeNormalBinding.inflate(layoutInflater)
        return mViewBind
    }

    override fun onContentReady() {
        val missDayCount = intent.getIntExtra("key_push_content", 1)

        mViewBind.tvCount.setText(missDayCount.toString())
        mViewBind.ivClose.visibility = View.VISIBLE
        mViewBind.ivClose.setDebouncedClickListener {
            onStopped(true)
            slideOut()
        }
    }

    override fun onStopped(isIntentData: Boolean) {

        if (!isIntentData) {
            val missDayCount = intent.getIntExtra("key_push_content", 1)
            val json = intent?.getStringExtra("key_push_type")
            // Without a push type there is no notification id, so the method returns early.
            val pushType = if (json != null) {
                JsonParser.getInstance().fromJson(PushType::class.java, json)
            } else {
                null
            } ?: return

            val notification = HabitPush(this, missDayCount, HabitPush.KIND_REMIND_TAKE).buildNotification(pushType, isRemind = true, "100000").second

            val manager = this.notificationManager ?: return
            manager.notify(pushType.notifyId, notification)
        }
    }

    companion object {}
}
