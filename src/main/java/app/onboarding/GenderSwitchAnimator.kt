/*
 * Colours the gender selector while an animation runs. On each frame the selector's horizontal
 * offset is divided by threshold, and that ratio is logged and passed with colours t6 and c6 to
 * blendColors, whose result becomes the selector's background. Offsets are read from binding,
 * while the colour is written through activity.binding().
 */
package app.onboarding

import android.animation.ValueAnimator
import app.event.AdUtils
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityGenderSelectBinding
import com.fentevan.health.ui.activity.GenderSelectActivity

class GenderSwitchAnimator(
    val binding: ActivityGenderSelectBinding,
    val threshold: Float,
    val activity: GenderSelectActivity,
    val which: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (which) {
            0 -> {
                // Branch 0 drops the sign, so translationX -45 with threshold 90 gives 0.5, while
                // any other which passes the signed -0.5. A threshold of 0 makes the float ratio
                // infinite or NaN.
                val ratio = kotlin.math.abs(binding.ivSelectGender.translationX / threshold)
                AdUtils.logPressureDebug("switch pro:$ratio")
                val color = com.bumptech.glide.DeviceUtils.blendColors(
                    ratio,
                    activity.resources.getColor(R.color.t6),
                    activity.resources.getColor(R.color.c6)
                )
                activity.binding().ivSelectGender.setBackgroundColor(color)
            }
            else -> {
                AdUtils.logPressureDebug("switch pro:${binding.ivSelectGender.translationX / threshold}")
                val color = com.bumptech.glide.DeviceUtils.blendColors(
                    binding.ivSelectGender.translationX / threshold,
                    activity.resources.getColor(R.color.t6),
                    activity.resources.getColor(R.color.c6)
                )
                activity.binding().ivSelectGender.setBackgroundColor(color)
            }
        }
    }
}
