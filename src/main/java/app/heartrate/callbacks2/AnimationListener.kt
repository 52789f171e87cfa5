/*
 * Runs the follow-up work when an animation ends, with kind choosing how the untyped target is
 * cast and what happens next. Kind 0 reports the finished heart-rate reading, kind 1 dismisses a
 * water-drinking dialog, and any other value starts a short wobble on a constellation image. The
 * start, cancel and repeat callbacks do nothing. On Android a cancelled animator still calls
 * onAnimationEnd after onAnimationCancel, so a cancel also reaches the matching branch.
 */
package app.heartrate.callbacks2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import app.event.AdUtils
import com.fentevan.health.ui.activity.heartrate.HeartRateActivity
import com.fentevan.health.ui.dialog.WaterDrinkingDialog
import com.fentevan.health.ui.view.constellation.ConstellationImageView

/**
 * The kind must match the runtime type of target, or the cast in onAnimationEnd throws
 * ClassCastException.
 */
internal class AnimationListener(
    private val target: Any,
    private val kind: Int,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                (target as HeartRateActivity).apply {
                    AdUtils.logDebug("HeartRateActivity onAnimationEnd 1", "PressureLog")
                    AdUtils.logDebug("HeartRateActivity onAnimationEnd 2", "PressureLog")
                    onHeartRateFinished(currentBpm)
                    // Removing the posted timeout runnable after reporting the reading keeps it
                    // from running later on the main handler.
                    mainHandler.removeCallbacks(timeoutRunnable)
                }
            }

            1 -> {
                (target as WaterDrinkingDialog).dismiss()
            }

            else -> {
                val target1 = target as ConstellationImageView

                // The four segments swing the view 0 → -5 → 5 → -5 → 0 degrees, so it ends at its
                // resting angle.
                val degreeAnimator = ObjectAnimator.ofFloat(target1, "rotation", 0f, -5f)
                val degreeAnimator1 = ObjectAnimator.ofFloat(target1, "rotation", -5f, 5f)
                val degreeAnimator2 = ObjectAnimator.ofFloat(target1, "rotation", 5f, -5f)
                val degreeAnimator3 = ObjectAnimator.ofFloat(target1, "rotation", -5f, 0f)
                val set = AnimatorSet().apply {
                    // A duration set on an AnimatorSet applies to each child, so each segment
                    // takes 150 ms and the whole wobble takes 600 ms.
                    duration = 150
                    playSequentially(degreeAnimator, degreeAnimator1, degreeAnimator2, degreeAnimator3)
                }
                // The set is stored on the view before it starts, so the view holds a reference to
                // the running wobble.
                target1.secondaryAnimatorSet = set

                set.start()
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
