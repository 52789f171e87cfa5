/*
 * Builds a sleep notification whose button and name texts come from bindButtons, which all four
 * layouts share. It opens no activity and carries empty extras. The texts depend on afterWake and,
 * after waking, on a stored push id.
 */
package app.notification.push

import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import app.settings.AppPrefs
import com.fentevan.health.R
import push.NotificationFactory

class SleepPush(private val context: Context, private val afterWake: Boolean) : NotificationFactory(context) {
    override fun getCompactView() = RemoteViews(
            context.packageName, R.layout.notify_sleep_64
    ).also {
        bindButtons(it)
    }

    override fun getTargetActivity(): Class<*>? = null

    override fun getExtras(): Bundle = Bundle()

    override fun getDefaultView(): RemoteViews? {
        return RemoteViews(
                context.packageName, R.layout.notify_sleep_normal
        ).also {
            bindButtons(it)
        }
    }

    override fun getHeadsUpView(): RemoteViews? {
        return RemoteViews(
                context.packageName, R.layout.notify_sleep_head
        ).also {
            bindButtons(it)
        }
    }

    override fun getBigView(): RemoteViews? {
        return RemoteViews(
                context.packageName, R.layout.notify_sleep_normal_31
        ).also {
            bindButtons(it)
        }
    }

    fun bindButtons(remoteViews: RemoteViews) {
        // Each branch assigns both ids exactly once, so the compiler accepts them as vals.
        val tv_btn: Int
        val tv_name: Int
        if (afterWake) {
            // A stored id of 0 or more selects the sleep-report texts; a negative one, such as -1,
            // falls back to the get-up texts.
            if (AppPrefs.sleepNoReadReportPushId >= 0L) {
                tv_btn = R.string.blood_pressure_Sleep_Content45
                tv_name = R.string.blood_pressure_Sleep_Content43
            } else {
                tv_btn = R.string.blood_pressure_GetUp_Now
                tv_name = R.string.blood_pressure_GetUp
            }
        } else {
            // Before waking, the pref is not read at all.
            tv_btn = R.string.blood_pressure_Sleep_Content44
            tv_name = R.string.blood_pressure_Sleep_Content42
        }
        remoteViews.setTextViewText(R.id.tv_btn, context.getString(tv_btn))
        remoteViews.setTextViewText(R.id.tv_name, context.getString(tv_name))
    }
}
