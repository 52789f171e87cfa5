package listener

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.fragment.app.Fragment

/**
 * Ends a dialog's open spring: the root is set to exactly full scale, so no residue of the
 * overshoot stays.
 */
class FragmentSpringEndListener(private val fragment: Fragment) : DynamicAnimation.OnAnimationEndListener {
    override fun onAnimationEnd(animation: DynamicAnimation<*>?, canceled: Boolean, value: Float, velocity: Float) {
        fragment.view?.apply {
            scaleX = 1f
            scaleY = 1f
        }
    }
}
