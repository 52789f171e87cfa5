/*
 * Shows a blood pressure reminder card built from a JSON entity in the intent, and can repost the
 * same reminder as a system notification. createBinding inflates the layout into mViewBind, which
 * onContentReady then fills. onStopped parses the intent again itself and shares no state with
 * onContentReady. The close icon calls onStopped(true) before slideOut, and only a call with false
 * builds and posts a notification.
 */
package com.fentevan.health.notification.item

import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.loading.setDebouncedClickListener
import app.msg.JsonParser
import app.navigation.notificationManager
import app.notification.push.PressureNotification
import app.push.BasePushActivity
import app.util2.DateUtil
import com.fentevan.health.R
import com.fentevan.health.databinding.NotifyPressureNormalBinding
import com.fentevan.health.db.entity.BloodPressureEntity
import com.fentevan.health.model.PushType

class PressurePushActivity : BasePushActivity() {

    lateinit var mViewBind: NotifyPressureNormalBinding

    override fun createBinding(): ViewBinding {
        mViewBind = NotifyPressureNormalBinding.inflate(layoutInflater)
        return mViewBind
    }

    override fun onContentReady() {
        val dataJson = intent.getStringExtra("key_push_entity")
        // An absent or empty extra gives null, which selects the first-measurement text below
        // instead of filling the value fields.
        val entity: BloodPressureEntity? = if (dataJson.isNullOrEmpty()) {
            null
        } else {
            JsonParser.getInstance().fromJson(BloodPressureEntity::class.java, dataJson)
        }

        if (entity != null) {
            val valueColor = ContextCompat.getColor(this, R.color.t1)

            val contract = entity.contract.toString()
            mViewBind.tvValueContract.setText(contract)
            mViewBind.tvValueContract.setTextColor(valueColor)

            val diastole = entity.diastole.toString()
            mViewBind.tvValueDiastole.setText(diastole)
            mViewBind.tvValueDiastole.setTextColor(valueColor)

            mViewBind.ivLine.visibility = View.VISIBLE

            // The time since the reading is passed in milliseconds; for example, a timestamp 2
            // hours old gives 7,200,000. The formatted result is then placed into the last-measure
            // string.
            val date = DateUtil.formatRelativeTime(System.currentTimeMillis() - entity.addTimeStamp, this.getString(R.string.blood_pressure_Days))
            val time = this.getString(R.string.blood_pressure_LastMeasureTime, date)
            mViewBind.tvTimeDate.setText(time)
        } else {
            mViewBind.tvTimeDate.setText(this.getString(R.string.blood_pressure_FirstMessure))
        }

        mViewBind.ivClose.visibility = View.VISIBLE
        mViewBind.ivClose.setDebouncedClickListener {
            onStopped(true)
            slideOut()
        }
    }

    override fun onStopped(isIntentData: Boolean) {

        if (!isIntentData) {
            val dataJson = intent.getStringExtra("key_push_entity")
            val entity: BloodPressureEntity? = if (dataJson.isNullOrEmpty()) {
                null
            } else {
                JsonParser.getInstance().fromJson(BloodPressureEntity::class.java, dataJson)
            }

            val json = intent?.getStringExtra("key_push_type")
            // Without a push type there is no notification id to post under, so the method returns
            // without posting.
            val pushType = if (json != null) {
                JsonParser.getInstance().fromJson(PushType::class.java, json)
            } else {
                null
            } ?: return

            // entity may still be null here and is passed as it is; .second takes the notification
            // out of the returned pair.
            val notification = PressureNotification(this, entity).buildNotification(pushType, isRemind = true, "100000").second

            val manager = this.notificationManager ?: return
            manager.notify(pushType.notifyId, notification)
        }
    }

    companion object {}
}
