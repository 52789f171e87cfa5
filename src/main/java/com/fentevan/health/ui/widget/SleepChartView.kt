package com.fentevan.health.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 睡眠报告中的图表区域；报告页面目前不向它提供数据
 */
class SleepChartView(context: Context, attrs: AttributeSet?) : View(context, attrs)
