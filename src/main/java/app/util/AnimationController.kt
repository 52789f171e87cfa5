package app.util

import android.animation.ValueAnimator

/** An animation's update listener that hands each animated value (an elevation) to [onUpdate]. */
class AnimationController(private val onUpdate: (Float) -> Unit) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) = onUpdate(animation.animatedValue as Float)
}
