package app.push

import android.app.Activity
import swipe.SwipeBackHandler

/**
 * A push popup's swipe listener, as its SwipeBackLayout reads it: kind 0 is BasePushActivity's,
 * whose tap opens the app; kind 1 BasePushLockActivity's. owner is the popup.
 */
abstract class SwipeTarget(@JvmField val kind: Int, @JvmField val owner: Activity) : OnSwipeBackListener, SwipeBackHandler {
    /** Swiped fully away: the content has moved the whole screen. */
    override fun onSwipeFinished(horizontal: Boolean) {
        onViewPositionChanged(1f, 1f)
    }
}
