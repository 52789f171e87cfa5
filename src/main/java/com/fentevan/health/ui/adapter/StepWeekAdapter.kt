/*
 * Binds one StepEntity per cell in seven equal-width columns. Each cell's weekday label and
 * circular progress are coloured by whether the day is today, an earlier day with steps, or
 * neither. The progress shows steps as a percentage of AppPrefs.stepTarget. The payload overload
 * re-applies only the progress.
 */
package com.fentevan.health.ui.adapter

import android.graphics.Paint
import android.view.ViewGroup
import android.widget.TextView
import app.settings.AppPrefs
import app.ui.dpToPx
import app.ui.getScreenWidth
import app.util2.DateUtil
import com.fentevan.health.R
import com.fentevan.health.db.entity.StepEntity
import com.fentevan.health.ui.widget.CircleProgressView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StepWeekAdapter : BaseQuickAdapter<StepEntity, BaseViewHolder>(R.layout.item_step_week) {
    /**
     * Cached cell width in pixels, where 0 means not yet computed. It is worked out on the first
     * bind and reused after that.
     */
    var itemWidth = 0

    override fun convert(holder: BaseViewHolder, item: StepEntity) {
        if (itemWidth == 0) {
            // Takes the screen width less 24 dp on each side and splits it into 7 with integer
            // division. For example, a 1080 px screen at 3x density gives (1080 - 144) / 7 = 133
            // px.
            itemWidth = (getScreenWidth(context) - dpToPx(context, 24) * 2) / 7
        }

        val itemView = holder.itemView
        // Throws NullPointerException if the item view has no layout params yet.
        val layoutParams = itemView.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        layoutParams.width = itemWidth
        itemView.layoutParams = layoutParams

        val tvDay = holder.getView<TextView>(R.id.tv_week_day)
        val currentHourDoneView = holder.getView<CircleProgressView>(R.id.pro_step)

        val step = item.step
        val target = AppPrefs.stepTarget
        val timeFormat = DateUtil.dateTimeFormat
        // The branches are checked in order, so today's colour wins even at 0 steps, and an
        // earlier day needs non-zero steps to get the second colour.
        if (DateUtil.isSameDay(
                item.currentDayStartTime,
                System.currentTimeMillis()
            )
        ) {
            val color = context.resources.getColor(R.color.color_step_week_today)
            tvDay.setTextColor(
                color
            )
            currentHourDoneView.setProgressColor(
                color
            )
        } else if (item.step != 0
            && item.currentDayStartTime < DateUtil.startOfDay(System.currentTimeMillis())
        ) {
            val color = context.resources.getColor(R.color.color_step_week_other)
            tvDay.setTextColor(
                color
            )
            currentHourDoneView.setProgressColor(
                color
            )
        } else if (item.step == 0 || item.currentDayStartTime > DateUtil.startOfDay(
                AppPrefs.getAppFirstInstallTime()
            )
        ) {
            val color = context.resources.getColor(R.color.i1_4)
            tvDay.setTextColor(
                color
            )
            currentHourDoneView.setProgressColor(
                color
            )
        }
        currentHourDoneView.setStartAngle(90)
        currentHourDoneView.setEndAngle(360)
        currentHourDoneView.setCap(Paint.Cap.ROUND)
        // Steps as a percentage of the target, so 4000 of 8000 gives 50. Because the division is
        // in floats, a zero target yields Infinity, or NaN at zero steps.
        val realPro = (step.toFloat() / target) * 100
        currentHourDoneView.setProgress(realPro, false)
        val date = Date(item.currentDayStartTime)
        // The EEE pattern gives the abbreviated weekday name in the device locale.
        val formattedDate = SimpleDateFormat("EEE", Locale.getDefault()).format(date)
        tvDay.text = formattedDate
    }

    override fun convert(holder: BaseViewHolder, item: StepEntity, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val currentHourDoneView = holder.getView<CircleProgressView>(R.id.pro_step)
        // With a non-empty payload only the progress is recomputed, passing true where the full
        // bind passes false. Width, colours and label stay as they were.
        if (payloads.isNotEmpty()) {
            val target = AppPrefs.stepTarget
            val realPro = (item.step.toFloat() / target) * 100
            currentHourDoneView.setProgress(realPro, true)
        }
    }
}
