package callbacks

import android.view.MotionEvent

/**
 * Told of the touch events a scroll view is about to intercept.
 */
fun interface ActionInterceptListener {
    fun onInterceptTouchEvent(ev: MotionEvent)
}
