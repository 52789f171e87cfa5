package app.heartrate.callbacks2

import android.animation.ValueAnimator
import com.fentevan.health.ui.activity.SplashSecondBaseActivity

/**
 * Follows the short progress run the splash starts when its consent step ends without an ad
 * (kind 2): once the run reaches 100 the splash goes on to the main screen.
 */
class ProgressUpdateListener(
    val activity: SplashSecondBaseActivity,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if ((animation.animatedValue as Int) >= 100) activity.startMain(false)
    }
}
