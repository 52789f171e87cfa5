package app.util2

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

object SpringScaleAnimator {
    fun startScaleSpring(view: View) {
        val strength = 200.0f
        val dampening = 0.5f
        // Both axes spring back to scale 1.0 with stiffness 200 and damping ratio 0.5. A ratio
        // below 1 makes the view overshoot and bounce before it settles.
        val sx = SpringAnimation(view, DynamicAnimation.SCALE_X, 1.0f).apply {
            spring.apply {
                stiffness = strength
                dampingRatio = dampening
            }
            start()
            addEndListener(null)
        }
        val sy = SpringAnimation(view, DynamicAnimation.SCALE_Y, 1.0f).apply {
            spring.apply {
                stiffness = strength
                dampingRatio = dampening
            }
            start()
        }
    }
}
