package com.fentevan.health.ui.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/** A star's pop-in: both axes go 0, 0.55, 1.1, 1 over 400 ms, so the star overshoots and settles. */
fun createStarAnimator(star: View): AnimatorSet = AnimatorSet().apply {
    playTogether(
        ObjectAnimator.ofFloat(star, View.SCALE_X, 0f, 0.55f, 1.1f, 1f).apply {
            duration = 400
            interpolator = LinearInterpolator()
        },
        ObjectAnimator.ofFloat(star, View.SCALE_Y, 0f, 0.55f, 1.1f, 1f).apply {
            duration = 400
            interpolator = LinearInterpolator()
        }
    )
}

/**
 * The score sheet's hint: the hand presses down and the star it points at swells, over and over
 * until cancelled. Either view may be missing; that one just doesn't move.
 */
fun createHandAnimator(hand: View?, star: View?): AnimatorSet = AnimatorSet().apply {
    val pulses = listOfNotNull(hand?.let { pulse(it, 0.85f) }, star?.let { pulse(it, 1.15f) })
    playTogether(pulses.flatten())
}

private fun pulse(view: View, scale: Float) = listOf(View.SCALE_X, View.SCALE_Y).map { axis ->
    ObjectAnimator.ofFloat(view, axis, 1f, scale, 1f).apply {
        duration = 800
        repeatCount = ValueAnimator.INFINITE
    }
}
