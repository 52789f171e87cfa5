package app.push

import app.medication.callbacks.SwipeBackListener

/** Hears a push popup being swiped away. */
interface OnSwipeBackListener : SwipeBackListener {
    /** fractionAnchor and fractionScreen: how far the content has moved, of the anchor and of the screen. */
    fun onViewPositionChanged(fractionAnchor: Float, fractionScreen: Float)

    fun onViewSlideEnd(direction: Int)
}
