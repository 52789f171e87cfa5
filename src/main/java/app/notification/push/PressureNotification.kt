/*
 * Builds the blood pressure reminder notification in four sizes, all of which share fillValues for
 * the latest reading. The compact and heads-up layouts label their button with blood_pressure_Add,
 * and the default and big layouts with blood_pressure_AddNow. Tapping opens PressurePushActivity,
 * which gets the reading as JSON in the extras when one exists.
 */
package app.notification.push

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import app.msg.JsonParser
import app.util2.DateUtil
import com.fentevan.health.R
import com.fentevan.health.db.entity.BloodPressureEntity
import com.fentevan.health.notification.item.PressurePushActivity
import push.NotificationFactory

internal class PressureNotification(
    context: Context,
    private val bloodPressure: BloodPressureEntity?
) : NotificationFactory(context) {
    private val mContext: Context = context

    override fun getCompactView(): RemoteViews = RemoteViews(mContext.packageName, R.layout.notify_pressure_64) .also {
            fillValues(it)
            it.setTextViewText(R.id.tv_add, mContext.getString(R.string.blood_pressure_Add))
        }

    override fun getDefaultView(): RemoteViews = RemoteViews(mContext.packageName, R.layout.notify_pressure_normal).also {
            fillValues(it)
            it.setTextViewText(R.id.tv_add_now, mContext.getString(R.string.blood_pressure_AddNow))
        }

    override fun getHeadsUpView(): RemoteViews = RemoteViews(mContext.packageName, R.layout.notify_pressure_head).also {
            fillValues(it)
            it.setTextViewText(R.id.tv_add, mContext.getString(R.string.blood_pressure_Add))
        }

    override fun getBigView(): RemoteViews = RemoteViews(mContext.packageName, R.layout.notify_pressure_normal_sdk_31).also {
            fillValues(it)
            it.setTextViewText(R.id.tv_add_now, mContext.getString(R.string.blood_pressure_AddNow))
        }

    override fun getTargetActivity(): Class<*> = PressurePushActivity::class.java

    /**
     * With no reading the bundle is still returned, just empty.
     */
    override fun getExtras(): Bundle? = Bundle().also { bundle ->
            bloodPressure?.let { bundle.putString("key_push_entity", JsonParser.get().toJson(it)) }
        }

    /**
     * 填充血压值
     * @param views RemoteViews
     */
    private fun fillValues(views: RemoteViews) {
        // With a reading, the contract and diastole values are both written in the t1 color and
        // the divider line is shown. Without one, only the time line changes, to the
        // first-measurement prompt, and the value views keep their layout defaults.
        bloodPressure?.let {
            val contractColor = ContextCompat.getColor(mContext, R.color.t1)
            views.setTextViewText(R.id.tv_value_contract, bloodPressure.contract.toString())
            views.setTextColor(R.id.tv_value_contract, contractColor)
            views.setTextViewText(R.id.tv_value_diastole, bloodPressure.diastole.toString())
            views.setTextColor(R.id.tv_value_diastole, contractColor)
            views.setViewVisibility(R.id.iv_line, View.VISIBLE)
            views.setTextViewText(R.id.tv_time_date,
                mContext.getString(R.string.blood_pressure_LastMeasureTime,
                    DateUtil.formatRelativeTime(System.currentTimeMillis() - bloodPressure.addTimeStamp,
                        mContext.getString(R.string.blood_pressure_Days)
                    ))
            )
        } ?: views.setTextViewText(R.id.tv_time_date, mContext.getString(R.string.blood_pressure_FirstMessure))
    }
}
