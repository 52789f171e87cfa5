/*
 * Shows a daily report on the lock screen through BasePushLockActivity. onLockContentReady picks
 * an icon and title from the chart type held in ChartDataLoader. It then either shows an empty
 * state or sizes the chart and launches DailyPaperChartCoroutine on AppScopes.appScope to draw it.
 * The cancel, open and content taps all simply close the screen.
 */
package com.fentevan.health.notification.item

import android.view.View
import androidx.viewbinding.ViewBinding
import app.chart.ChartDataLoader
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityLockReportBinding
import app.loading.AppScopes
import app.loading.setDebouncedClickListener
import app.event.DimenUtils
import app.ui.getScreenWidth
import kotlinx.coroutines.launch
import app.push.BasePushLockActivity
import app.notification.push.DailyPaperChartCoroutine
import app.torvimex.chat.ChartType

class DailyPaperPushActivity : BasePushLockActivity() {

    lateinit var mViewBind: ActivityLockReportBinding

    override fun createBinding(): ViewBinding {
        return ActivityLockReportBinding.inflate(layoutInflater).also {
            mViewBind = it
        }
    }

    override fun onLockContentReady() {
        // A null chart type falls back to NULL, which shares the blood pressure icon and title
        // with BLOOD_PRESSURE.
        val chartType: ChartType = ChartDataLoader.chartType ?: ChartType.NULL
        when (chartType) {
            ChartType.NULL, ChartType.BLOOD_PRESSURE -> {
                mViewBind.icon.setImageResource(R.drawable.svg_measure_blood_pressure)
                mViewBind.title.text = getString(R.string.blood_pressure_Notice15)
            }

            ChartType.PULSE -> {
                mViewBind.icon.setImageResource(R.drawable.svg_heartrate)
                mViewBind.title.text = getString(R.string.blood_pressure_Notice17)
            }

            ChartType.BLOOD_GLUCOSE -> {
                mViewBind.icon.setImageResource(R.drawable.svg_blood_sugar)
                mViewBind.title.text = getString(R.string.blood_pressure_Notice16)
            }
        }

        val barInfo = ChartDataLoader.lastChartData
        // Null chart data and an empty list both count as empty, which hides the chart and shows
        // the empty group.
        if (barInfo?.list.isNullOrEmpty()) {
            mViewBind.chart.visibility = View.GONE
            mViewBind.emptyGroup.visibility = View.VISIBLE
        } else {
            mViewBind.chart.visibility = View.VISIBLE
            mViewBind.emptyGroup.visibility = View.GONE
            // The chart width is the screen width minus 68dp, converted to pixels.
            val chartWidth = getScreenWidth(this) - DimenUtils.dp2px(this, 68)
            // For example, a width of 1000px gives 1000*208/292 = 712px, because integer division
            // truncates.
            val chartHeight = chartWidth * 208 / 292 // 按 292:208 的比例计算图表高度
            // Drawing runs in a coroutine with the computed pixel size, after the visibility of
            // the chart and empty group has already been set.
            AppScopes.appScope.launch {
                DailyPaperChartCoroutine(this@DailyPaperPushActivity, chartWidth, chartHeight).run()
            }
        }

        mViewBind.cancel.setDebouncedClickListener {
            finish()
        }

        // Like cancel, the open and content taps only finish this screen.
        mViewBind.open.setDebouncedClickListener {
            finish()
        }

        mViewBind.content.setDebouncedClickListener {
            finish()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
