package com.fentevan.health.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.widget.NestedScrollView

import kotlin.math.abs

/**
 * 纵向回弹
 */
class BounceScrollView : NestedScrollView {


    private var contentView: View? = null

    /** 手指上一次的位置  */
    private var prevX = 0f
    private var prevY = 0f
    /*手指当前移动的位置*/
    private var touchX = 0f
    private var touchY = 0f
    /*移动y差值*/
    private var deltaY = 0f
    /** 判断是否满足拉动条件(即是否是上下滑动) */
    private var verticalDragging = false

    /**
     * Invoked on a move at the top or bottom edge and on the ACTION_UP of a gesture that dragged
     * vertically. It must be set before such a drag, or the !! throws.
     */
    var releaseMoveUp : (()-> Unit)? = null

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    override fun onFinishInflate() {
        if (childCount > 0) {
            contentView = getChildAt(0)
        }
    }

    /**
     * Tracking runs before super, so it sees every event, including those a child consumes.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        touchX = ev.x
        touchY = ev.y
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                verticalDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX: Float = touchX - prevX
                deltaY = touchY - prevY
                //当x轴变化小于y轴变化时代表手指向上或向下滑动
                if (abs(deltaX) < abs(deltaY)) {
                    //判断为上下滑动
                    if (abs(deltaY) > 12) {
                        // A move counts as vertical when |dy| > |dx| and |dy| > 12 px between
                        // consecutive events. The flag is cleared on the next ACTION_DOWN.
                        verticalDragging =  true
                    }
                }
            }
            MotionEvent.ACTION_UP -> {

            }
            else -> { }
        }
        prevX = touchX
        prevY = touchY


        //上下滑动且内容视图存在时，在松手或滑到边界时回调
        if (verticalDragging && contentView != null) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                }
                MotionEvent.ACTION_MOVE -> {
                    // This is the largest scrollY. For example, 2000 px of content in a 1500 px
                    // view gives 500.
                    val verticalMax = contentView!!.measuredHeight - height

                    if (scrollY == 0 || scrollY == verticalMax){
                        releaseMoveUp!!.invoke()
                    }
                }
                MotionEvent.ACTION_UP -> {
                    releaseMoveUp!!.invoke()
                }
                else -> { }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return super.onInterceptTouchEvent(ev)
    }


}
