package app.news2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.push.BasePushActivity

/** Kind 1: the push popup's slide-out ended, so the popup closes. */
class DismissAnimatorListener(val target: Any?, val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (kind == 1) (target as BasePushActivity).finish()
    }
}
