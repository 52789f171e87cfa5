/*
 * Gives a view press feedback. onPressed shrinks it with a 150 ms view animation, and on release
 * startScaleSpring springs scale X and Y back to 1.0. The caller must pass the same BooleanRef for
 * press and release, since its value tells the release how long to wait.
 */
package app.util2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

object SpringScaleAnimator {
    fun startScaleSpring(view: View) {
        // Stiffness 200 with a damping ratio of 0.5, which is below 1, so the scale overshoots 1.0
        // and settles after a few bounces.
        val strength = 200.0f
        val dampening = 0.5f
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

    /**
     * A spring button's press: shrinks view to 0.9 while pressed (running is set until the shrink
     * ends); on release springs it back, 80 ms later if the shrink still runs.
     */
    fun onPressed(view: View, pressed: Boolean, running: kotlin.jvm.internal.Ref.BooleanRef) {
        if (pressed) {
            // Cancels any earlier scale animation so the shrink starts from the current scale.
            view.animate().cancel()
            running.element = true
            view.animate().setDuration(150).scaleX(0.9f).scaleY(0.9f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        running.element = false
                    }
                }).start()
        } else {
            view.postDelayed({ startScaleSpring(view) }, if (running.element) 80L else 0L)
        }
    }
}
