/*
 * Builds the blood glucose notification's four RemoteViews variants, its extras and its target
 * activity for NotificationFactory. Each view getter inflates its own layout, runs fillValues,
 * then sets an add-record label. fillValues always writes the unit label. It writes the value and
 * recolors the texts only when a value above zero exists. Only the heads-up view passes isBigView
 * = false, so it alone skips the date line and its coloring. Taps target BloodGlucosePushActivity.
 */
package app.notification.push

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import app.torvimex.chat.BloodGlucoseHelper
import app.util2.DateUtil
import com.fentevan.health.R
import com.fentevan.health.notification.item.BloodGlucosePushActivity
import push.NotificationFactory

/**
 * Push notification showing recent blood glucose measurement.
 * Uses [R.layout.notify_blood_glucose_64], [R.layout.notify_blood_glucose_normal_sdk_31],
 * [R.layout.notify_blood_glucose_normal], [R.layout.notify_blood_glucose_head].
 *
 * @param context app context
 * @param glucoseValue the measured blood glucose value, or 0 if no measurement yet
 * @param addTime the timestamp of the last measurement, in millis
 */
class BloodGlucosePush(
    private val context: Context,
    private val glucoseValue: Float,
    private val addTime: Long,
) : NotificationFactory(context) {

    /**
     * The compact layout still takes isBigView = true, so it gets the last-measured or
     * first-measure line like the normal views.
     */
    override fun getCompactView(): RemoteViews {
            val collapsedView = RemoteViews(context.packageName, R.layout.notify_blood_glucose_64)
            fillValues(collapsedView, isBigView = true)
            collapsedView.setTextViewText(R.id.tv_add, context.getString(R.string.blood_pressure_Add))
            return collapsedView
        }

    /**
     * The raw value and timestamp go out under fixed key strings, so any reader of these extras
     * has to use the same keys.
     */
    override fun getExtras(): Bundle {
        return Bundle().apply {
            putFloat("key_push_value", glucoseValue)
            putLong("key_push_add_time", addTime)
        }
    }

    /**
     * Same fill as the compact view but with the add-now label in tv_add_now instead of tv_add.
     */
    override fun getDefaultView(): RemoteViews {
            val smallView = RemoteViews(context.packageName, R.layout.notify_blood_glucose_normal)
            fillValues(smallView, isBigView = true)
            smallView.setTextViewText(R.id.tv_add_now, context.getString(R.string.blood_pressure_AddNow))
            return smallView
        }

    /**
     * Only variant filled with isBigView = false: no tv_time_date text or color is set here.
     */
    override fun getHeadsUpView(): RemoteViews {
            val headsUpView = RemoteViews(context.packageName, R.layout.notify_blood_glucose_head)
            fillValues(headsUpView, isBigView = false)
            headsUpView.setTextViewText(R.id.tv_add, context.getString(R.string.blood_pressure_Add))
            return headsUpView
        }

    /**
     * Identical to getDefaultView except for the layout, which NotificationFactory presumably
     * picks for newer platform versions.
     */
    override fun getBigView(): RemoteViews {
            val bigView = RemoteViews(context.packageName, R.layout.notify_blood_glucose_normal_sdk_31)
            fillValues(bigView, isBigView = true)
            bigView.setTextViewText(R.id.tv_add_now, context.getString(R.string.blood_pressure_AddNow))
            return bigView
        }

    /**
     * Fill views with date, time, value, unit, record measurement prompt.
     */
    private fun fillValues(view: RemoteViews, isBigView: Boolean) {
        // The unit label is written even with no measurement, so empty views still show the
        // current unit.
        val unit = BloodGlucoseHelper.getUnit()
        view.setTextViewText(R.id.tv_unit, unit.label)

        val glucose = glucoseValue
        // Zero or negative means no measurement yet: the layout keeps its own tv_value text and
        // colors, and tv_unit_space keeps its layout visibility.
        if (glucose > 0) {
            val color: Int = ContextCompat.getColor(context, R.color.t1)
            view.setTextViewText(R.id.tv_value, glucose.toString())
            view.setTextColor(R.id.tv_value, color)
            view.setTextColor(R.id.tv_unit, color)
            view.setViewVisibility(R.id.tv_unit_space, View.VISIBLE)

            // The date and time lines take the value color only when there is a value and the
            // layout has them.
            if (isBigView) {
                view.setTextColor(R.id.tv_time_date, color)
                view.setTextColor(R.id.tv_time, color)
            }
        }

        if (isBigView) {
            // No measurement gives the first-measure prompt; otherwise the elapsed millis, now
            // minus addTime, are formatted as relative time with the localized days word and
            // inserted into the last-measure template.
            val tipDate = if (glucose <= 0) {
                context.getString(R.string.blood_pressure_FirstMessure)
            } else {
                context.getString(
                    R.string.blood_pressure_LastMeasureTime,
                    DateUtil.formatRelativeTime(System.currentTimeMillis() - addTime, context.getString(R.string.blood_pressure_Days))
                )
            }
            view.setTextViewText(R.id.tv_time_date, tipDate)
        }
    }

    /**
     * Tapping the notification opens BloodGlucosePushActivity.
     */
    override fun getTargetActivity(): Class<*>? = BloodGlucosePushActivity::class.java
}
