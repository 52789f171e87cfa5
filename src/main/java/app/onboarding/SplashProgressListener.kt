/*
 * Forwards splash progress frames to the activity. Each frame turns the animated Int into a
 * percentage, calls onSplashEnd, stores the percentage in progressRef and posts adLoadController
 * on the root view. Both which branches do the same work.
 */
package app.onboarding

import android.animation.ValueAnimator
import com.fentevan.health.ui.activity.SplashSecondBaseActivity
import kotlin.jvm.internal.Ref

class SplashProgressListener(
    val activity: SplashSecondBaseActivity,
    val progressRef: Ref.IntRef,
    val which: Int
) : ValueAnimator.AnimatorUpdateListener {
    val maxProgress = 100
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (which) {
            0 -> {
                // animatedValue must be an Int or the cast throws. A value of 50 becomes 0.5f and
                // then 50, so 0 to 100 pass through unchanged.
                val raw = (animation.animatedValue as Int) / maxProgress.toFloat()
                val percentage = (raw * 100).toInt()
                activity.onSplashEnd()
                progressRef.element = percentage
                activity.binding().root.post(activity.adLoadController)
            }
            else -> {
                val raw = (animation.animatedValue as Int) / maxProgress.toFloat()
                val percentage = (raw * 100).toInt()
                activity.onSplashEnd()
                progressRef.element = percentage
                activity.binding().root.post(activity.adLoadController)
            }
        }
    }
}
