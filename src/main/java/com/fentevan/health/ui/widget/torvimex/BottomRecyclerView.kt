package com.fentevan.health.ui.widget.torvimex

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 聊天列表：高度变小（如弹出键盘）时保持显示最后一条
 */
class BottomRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val count = adapter?.itemCount ?: 0
        if (h < oldh && count > 0) post { scrollToPosition(count - 1) }
    }
}
