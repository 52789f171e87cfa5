/*
 * When an animator ends, sets the gender selection on the shared binding: kind 0 passes true to
 * GenderSelectActivity.setGenderSelected, and any other kind passes false. The superclass handler
 * runs first in both cases.
 */
package app.onboarding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.fentevan.health.databinding.ActivityGenderSelectBinding
import com.fentevan.health.ui.activity.GenderSelectActivity

/** Updates the gender select UI when an animation ends. */
class GenderSelectAnimatorListener(
    private val activity: GenderSelectActivity,
    private val binding: ActivityGenderSelectBinding,
    private val kind: Int,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                super.onAnimationEnd(animation)
                GenderSelectActivity.setGenderSelected(binding, true)
            }
            else -> {
                super.onAnimationEnd(animation)
                GenderSelectActivity.setGenderSelected(binding, false)
            }
        }
    }
}
