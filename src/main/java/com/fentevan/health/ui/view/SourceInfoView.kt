package com.fentevan.health.ui.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.callbacks.DispatchLambda

/**
 * 数据来源链接，点击用浏览器打开
 */
class SourceInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    fun setup(url: String) {
        text = url
        val open = DispatchLambda(22, url, this)
        setOnClickListener { open.invoke(it) }
    }
}
