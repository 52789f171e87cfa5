/*
 * Fills the heart rate reminder notification layouts from a single reading, value, and the time it
 * was taken, addTime. A value of 0 or less is treated as no reading. In that case the heart icon
 * gets a muted tint and the time line asks for a first measurement. A positive value shows the
 * number, a red heart, and how long ago it was measured. Every view variant goes through
 * bindHeartRateViews, and getExtras passes the same two values to HeartRatePushActivity.
 */
package app.notification.push

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.util4.AdUtils
import app.util2.DateUtil
import com.fentevan.health.R
import com.fentevan.health.notification.item.HeartRatePushActivity
import push.NotificationFactory

/**
 * addTime is in epoch milliseconds, because it is subtracted from System.currentTimeMillis().
 */
class HeartRateNotification(
    val notificationContext: Context,
    val value: Int,
    val addTime: Long,

) : NotificationFactory(
    notificationContext
) {

    override fun getDefaultView(): RemoteViews {
        val remoteView = RemoteViews(notificationContext.packageName,
            R.layout.notify_heart_rate_normal)
        bindHeartRateViews(remoteView)

        remoteView.setTextViewText(R.id.tv_add_now,
            notificationContext.getString(R.string.blood_pressure_AddNow))
        return remoteView
    }

    override fun getTargetActivity(): Class<out Activity?> {
        return HeartRatePushActivity::class.java
    }

    override fun getHeadsUpView(): RemoteViews? {
        val remoteView =
            RemoteViews(notificationContext.packageName, R.layout.notify_heart_rate_head)
        // showTime is false here, so the heads-up view never sets the time line or its color.
        bindHeartRateViews(remoteView, false)
        remoteView.setTextViewText(R.id.tv_add, notificationContext.getString(R.string.blood_pressure_Add))
        return remoteView
    }

    override fun getCompactView(): RemoteViews? {
        val remoteView =
            RemoteViews(notificationContext.packageName, R.layout.notify_heart_rate_64)
        bindHeartRateViews(remoteView)
        remoteView.setTextViewText(R.id.tv_add, notificationContext.getString(R.string.blood_pressure_Add))
        return remoteView
    }

    override fun getExtras(): Bundle? {
        val extra = Bundle()
        extra.putInt("key_push_value", value)
        extra.putLong("key_push_add_time", addTime)
        return extra
    }

    override fun getBigView(): RemoteViews? {
        // Uses a separate layout resource from getDefaultView, although both set the same "add
        // now" text.
        val remoteView =
            RemoteViews(notificationContext.packageName, R.layout.notify_heart_rate_normal_sdk_31)
        bindHeartRateViews(remoteView)
        remoteView.setTextViewText(R.id.tv_add_now,
            notificationContext.getString(R.string.blood_pressure_AddNow))
        return remoteView
    }

    private fun bindHeartRateViews(
        remoteView: RemoteViews,
        showTime: Boolean = true,
    ) {
        // For no reading, tv_value keeps whatever the layout defines.
        if (value <= 0) {
            val heartDrawable =
                ContextCompat.getDrawable(notificationContext, R.drawable.svg_red_heart)
            if (heartDrawable != null) {
                // mutate() gives this drawable its own state, so tinting it does not recolor other
                // users of the same resource.
                val wrappedDrawable: Drawable? = heartDrawable.mutate()
                if (wrappedDrawable != null) {
                    DrawableCompat.setTint(
                        wrappedDrawable,
                        ContextCompat.getColor(notificationContext, R.color.t4)
                    )
                    // RemoteViews is given a bitmap, which is why the tinted drawable is converted
                    // before it is set.
                    val bitmap = AdUtils.drawableToBitmap(wrappedDrawable)
                    remoteView.setImageViewBitmap(R.id.iv_heart_rate_unit_icon, bitmap)
                }
            }
        } else {
            remoteView.setTextViewText(R.id.tv_value, "$value")
            remoteView.setTextColor(R.id.tv_value, ContextCompat.getColor(notificationContext, R.color.t1))

            val heartDrawable =
                ContextCompat.getDrawable(notificationContext, R.drawable.svg_red_heart)
            if (heartDrawable != null) {
                val wrappedDrawable: Drawable? = heartDrawable.mutate()
                if (wrappedDrawable != null) {
                    DrawableCompat.setTint(
                        wrappedDrawable,
                        Color.parseColor("#F35064")
                    )
                    val bitmap = AdUtils.drawableToBitmap(wrappedDrawable)
                    remoteView.setImageViewBitmap(R.id.iv_heart_rate_unit_icon, bitmap)
                }
            }

            // The time text is switched to the t1 color only for a real reading; with no reading
            // it keeps the layout's color.
            if (showTime) {
                remoteView.setTextColor(R.id.tv_time_date, ContextCompat.getColor(notificationContext, R.color.t1))
            }
        }

        if (showTime) {
            var addTimeText: String? = null
            if (value <= 0) {
                addTimeText = notificationContext.getString(R.string.blood_pressure_FirstMessure)
            } else {
                // The elapsed milliseconds are passed for formatting. For example, a reading taken
                // two hours ago passes 7,200,000, along with the localized word for days.
                addTimeText = notificationContext.getString(R.string.blood_pressure_LastMeasureTime,
                    DateUtil.formatRelativeTime(System.currentTimeMillis() - addTime,
                        notificationContext.getString(R.string.blood_pressure_Days)
                    ))
            }
            remoteView.setTextViewText(R.id.tv_time_date, addTimeText)
        }
    }
}
