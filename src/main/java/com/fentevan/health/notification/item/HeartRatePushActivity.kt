/*
 * Shows a heart-rate card built from the value and time extras, and styles it by whether a reading
 * exists. createBinding stores the binding, and onContentReady fills it and makes the close icon
 * finish the activity. onStopped runs when the card stops without a user dismissal. It rebuilds a
 * system notification from the same extras and the parsed push type, then posts it.
 */
package com.fentevan.health.notification.item

import android.app.Notification
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewbinding.ViewBinding
import app.loading.ViewLoadingHelper.setDebouncedClickListener
import app.msg.JsonParser
import app.notification.push.HeartRateNotification
import app.push.BasePushActivity
import app.util2.DateUtil
import com.fentevan.health.R
import com.fentevan.health.databinding.NotifyHeartRateNormalBinding
import com.fentevan.health.model.PushType
import nav.ActivityNavigator
import java.text.SimpleDateFormat

class HeartRatePushActivity : BasePushActivity() {
    companion object {
        const val DEFAULT_INT = 0
    }

    lateinit var mViewBind: NotifyHeartRateNormalBinding

    override fun createBinding(): ViewBinding =
        NotifyHeartRateNormalBinding.inflate(layoutInflater).also {
            mViewBind = it
        }

    override fun onContentReady() {
        // A value of zero or less, including a missing extra, means no reading yet. A missing add
        // time defaults to the current moment.
        val pushValue = intent.getIntExtra("key_push_value", DEFAULT_INT)
        val pushAddTime = intent.getLongExtra("key_push_add_time", System.currentTimeMillis())

        if (pushValue > DEFAULT_INT) {
            val color = ContextCompat.getColor(this, R.color.t1)
            mViewBind.let {
                it.valueText.text = pushValue.toString()
                it.valueText.setTextColor(color)
                // mutate() gives this copy its own state, so the tint does not change other uses
                // of the same drawable resource.
                ContextCompat.getDrawable(this, R.drawable.svg_red_heart)?.mutate()?.let { drawable ->
                    DrawableCompat.setTint(drawable, Color.parseColor("#F35064"))
                    it.heartRateUnitIcon.setImageDrawable(drawable)
                }
                it.timeDateText.setTextColor(color)
            }
        } else {
            // Without a reading, only the heart icon is restyled, using a grey tint; the value
            // text is not set here.
            ContextCompat.getDrawable(this, R.drawable.svg_red_heart)?.mutate()?.let { drawable ->
                val grey = ContextCompat.getColor(this, R.color.t4)
                DrawableCompat.setTint(drawable, grey)
                mViewBind.heartRateUnitIcon.setImageDrawable(drawable)
            }
        }

        // With a reading, the time since pushAddTime is formatted as relative time; for example, a
        // reading two hours old passes 7,200,000 ms. Otherwise the first-measure prompt is shown.
        mViewBind.timeDateText.text =
            if (pushValue <= DEFAULT_INT) {
                getString(R.string.blood_pressure_FirstMessure)
            } else {
                val dateFormat: SimpleDateFormat = DateUtil.dateTimeFormat
                getString(
                    R.string.blood_pressure_LastMeasureTime,
                    DateUtil.formatRelativeTime(
                        System.currentTimeMillis() - pushAddTime,
                        getString(R.string.blood_pressure_Days)
                    )
                )
            }

        mViewBind.closeIcon.visibility = View.VISIBLE
        setDebouncedClickListener(mViewBind.closeIcon) { finish() }
    }

    /**
     * The extras are read again here because onContentReady keeps no fields. Nothing is posted
     * when the user dismissed the card or when the push type extra is missing.
     */
    override fun onStopped(userDismissed: Boolean) {
        if (!userDismissed) {
            val pushValue = intent.getIntExtra("key_push_value", DEFAULT_INT)
            val pushAddTime = intent.getLongExtra("key_push_add_time", System.currentTimeMillis())

            intent?.getStringExtra("key_push_type")
                ?.let { JsonParser.getInstance().fromJson(PushType::class.java, it) }
                ?.run {
                    // buildNotification returns a pair, and only its second part is posted, under
                    // the notifyId of the parsed push type.
                    val notification = HeartRateNotification(this@HeartRatePushActivity, pushValue, pushAddTime)
                        .buildNotification(this, true, "100000")
                        .second as Notification?
                    ActivityNavigator.getNotificationManager(this@HeartRatePushActivity)
                        ?.notify(notifyId, notification)
                }
        }
    }
}
