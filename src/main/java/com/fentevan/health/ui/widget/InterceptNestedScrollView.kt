/*
 * NestedScrollView that leaves touch interception entirely to the parent class. Its
 * onActionInterceptListener property always reads null and drops any value assigned to it.
 */
package com.fentevan.health.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

import callbacks.ActionInterceptListener

class InterceptNestedScrollView : NestedScrollView {
    var onActionInterceptListener: ActionInterceptListener?
        get() = null
        set(value) {}

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN){
            val rawX = ev.rawX
            val rawY = ev.rawY
        }
        return super.onInterceptTouchEvent(ev)
    }
}
