/*
 * Builds the notification views for a reminder to take a measurement, stamped with a given time
 * and measurement type. Each of the four view getters inflates its own layout and fills it through
 * bindMeasureContent, which picks the label and icon from the type. The default and big layouts
 * also show a later button, which bindLaterClick wires to a service intent. No target activity is
 * named, and the extras bundle is empty.
 */
package app.notification.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.RemoteViews
import app.torvimex.chat.MeasureType
import app.service.ClickAction
import app.util2.DateUtil
import com.fentevan.health.R
import com.fentevan.health.service.LiveServiceNormal
import push.NotificationFactory

class MeasureNotifyItem(private val context: Context, val timestamp: Long, val type: MeasureType) : NotificationFactory(context) {
    /**
     * Constant false, so the later button is always made visible in the default and big views.
     */
    private val hideLater = false

    override fun getCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_measure_64).also(::bindMeasureContent)
    }

    override fun getDefaultView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_measure_normal).also {
            bindMeasureContent(it)
            it.setViewVisibility(R.id.tv_later, if (hideLater) GONE else VISIBLE)
            bindLaterClick(it)
        }
    }

    override fun getHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_measure_head).also(::bindMeasureContent)
    }

    override fun getTargetActivity(): Class<*>? = null

    override fun getBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_measure_normal_31).also {
            bindMeasureContent(it)
            it.setViewVisibility(R.id.tv_later, if (hideLater) GONE else VISIBLE)
            bindLaterClick(it)
        }
    }

    /**
     * Tapping later sends key_action CLEAN_MEASURE to LiveServiceNormal instead of opening an
     * activity. FLAG_UPDATE_CURRENT makes an existing matching PendingIntent with request code
     * 10000 take this action extra, because Android compares PendingIntents without their extras.
     * FLAG_IMMUTABLE sets the required mutability, which Android 12 and later insist on.
     */
    private fun bindLaterClick(remoteViews: RemoteViews) {
        val pendingIntent = Intent(context, LiveServiceNormal::class.java).run {
            putExtra("key_action", ClickAction.CLEAN_MEASURE)
            PendingIntent.getService(context, 10000, this, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
        remoteViews.setOnClickPendingIntent(R.id.tv_later, pendingIntent)
    }

    private fun bindMeasureContent(remoteViews: RemoteViews) {
        // Pressure and Sugar fill the shared measure template with their own name, and every other
        // MeasureType falls back to the heart rate label and icon.
        when (type) {
            MeasureType.Pressure -> {
                remoteViews.setTextViewText(R.id.tv_type_name, context.getString(R.string.blood_pressure_Measure, context.getString(R.string.blood_pressure_bloodpressure)))
                remoteViews.setImageViewResource(R.id.iv_icon, R.drawable.svg_measure_blood_pressure)
            }
            MeasureType.Sugar -> {
                remoteViews.setTextViewText(R.id.tv_type_name, context.getString(R.string.blood_pressure_Measure, context.getString(R.string.blood_pressure_bloodsugar)))
                remoteViews.setImageViewResource(R.id.iv_icon, R.drawable.common10_1)
            }
            else -> {
                remoteViews.setTextViewText(R.id.tv_type_name, context.getString(R.string.blood_pressure_HeartMeasure))
                remoteViews.setImageViewResource(R.id.iv_icon, R.drawable.svg_heartrate)
            }
        }
        // Only the hours and minutes of timestamp are shown, using the HH:mm pattern.
        remoteViews.setTextViewText(R.id.tv_time, DateUtil.formatMillis(timestamp, "HH:mm"))
    }

    override fun getExtras(): Bundle? {
        return Bundle()
    }
}
