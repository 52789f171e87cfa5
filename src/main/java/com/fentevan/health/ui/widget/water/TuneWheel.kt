package com.fentevan.health.ui.widget.water

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 水杯容量刻度轮；设置页面目前不向它提供数据
 */
class TuneWheel(context: Context, attrs: AttributeSet?) : View(context, attrs)
