package com.project.baseres.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.util2.SpringScaleAnimator

/**
 * An image that shrinks while pressed and springs back when released.
 */
class ImageSpringButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /** True from a press until the shrink animation ends. */
    private var running = false

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        if (pressed) {
            animate().cancel()
            running = true
            animate().setDuration(150).scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) = setRunning(false)
                }).start()
        } else {
            // A release during the shrink lets it play on a little before springing back.
            postDelayed({ runSpringAction(this) }, if (running) 80L else 0L)
        }
    }

    fun setRunning(running: Boolean) {
        this.running = running
    }

    companion object {
        private const val PRESSED_SCALE = 0.9f

        @JvmStatic
        fun runSpringAction(button: ImageSpringButton) {
            SpringScaleAnimator.startScaleSpring(button)
        }
    }
}
