/*
 * Shows a blood glucose push as a screen built on BasePushActivity. createBinding inflates the
 * layout into the lateinit mViewBind, so it must run before onContentReady. onContentReady then
 * fills the layout from the key_push_value and key_push_add_time intent extras. A positive reading
 * is shown in the t1 colour with a relative last-measured time, and zero or below shows the
 * first-measurement text. When the screen stops without finishing, onStopped reads those extras
 * again and reposts the push as a system notification, using the key_push_type JSON extra.
 */
package com.fentevan.health.notification.item

import android.app.Notification
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.fentevan.health.R
import com.fentevan.health.databinding.NotifyBloodGlucoseNormalBinding
import com.fentevan.health.model.PushType
import app.loading.setDebouncedClickListener
import app.msg.JsonParser as JsonConverter
import app.push.BasePushActivity
import app.notification.push.BloodGlucosePush
import app.torvimex.chat.BloodGlucoseHelper
import nav.ActivityNavigator
import app.util2.DateUtil

class BloodGlucosePushActivity : BasePushActivity() {

    lateinit var mViewBind: NotifyBloodGlucoseNormalBinding

    override fun createBinding(): ViewBinding {
        return NotifyBloodGlucoseNormalBinding.inflate(layoutInflater).also {
            mViewBind = it
        }
    }

    override fun onContentReady() {
        // A missing extra yields DEFAULT_CODE (0), which the checks below treat as no reading.
        val value = intent.getFloatExtra("key_push_value", DEFAULT_CODE.toFloat())
        val addTime = intent.getLongExtra("key_push_add_time", 0L)
        val unit = BloodGlucoseHelper.getUnit()

        mViewBind.unitText.setText(unit.label)

        // Only a positive reading recolours the value, unit and date and shows the unit spacer;
        // otherwise the layout's own styling stays.
        if (value > 0) {
            val valueColor = ContextCompat.getColor(this, R.color.t1)
            mViewBind.valueText.text = value.toString()
            mViewBind.valueText.setTextColor(valueColor)
            mViewBind.unitText.setTextColor(valueColor)
            mViewBind.unitSpaceText.visibility = View.VISIBLE
            mViewBind.timeDateText.setTextColor(valueColor)
        }
        // 日期文本
        val dateStr = if (value <= 0) {
            getString(R.string.blood_pressure_FirstMessure)
        } else {
            val days = getString(R.string.blood_pressure_Days)
            getString(
                R.string.blood_pressure_LastMeasureTime, DateUtil.formatRelativeTime(
                    System.currentTimeMillis() - addTime, days
                )
            )
        }
        mViewBind.timeDateText.text = dateStr

        mViewBind.closeImage.visibility = View.VISIBLE
        mViewBind.closeImage.setDebouncedClickListener {
            finish()
        }
    }

    override fun onStopped(activityFinished: Boolean) {
        // The notification is rebuilt only when the screen stopped without being finished, for
        // example when the close button was not tapped.
        if (!activityFinished) {
            val value =
                intent.getFloatExtra("key_push_value", DEFAULT_CODE.toFloat())
            val addTime = intent.getLongExtra("key_push_add_time", 0L)
            val pushDataString = intent?.getStringExtra("key_push_type")
            val pushData: PushType? = pushDataString?.let {
                JsonConverter.getInstance().fromJson(PushType::class.java, it) as PushType?
            }
            // Without a parsed push type there is no notify id, so nothing is posted.
            if (pushData == null) return
            val builder = BloodGlucosePush(this, value, addTime)
                .buildNotification(pushData, true, "100000")
            // The second element of the returned pair is cast to Notification, and the `as` cast
            // throws if it holds another type.
            val notification = builder.second as Notification
            val notificationManager =
                ActivityNavigator.getNotificationManager(this)
            // Posting under the push's notifyId replaces any notification already shown with that
            // id.
            notificationManager?.notify(pushData.notifyId, notification)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
