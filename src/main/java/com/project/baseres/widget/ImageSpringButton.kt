package com.project.baseres.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.util2.SpringScaleAnimator
import kotlin.jvm.internal.Ref

/**
 * An image that shrinks while pressed and springs back when released.
 */
class ImageSpringButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /** True from a press until the shrink animation ends. */
    private val running = Ref.BooleanRef()

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        SpringScaleAnimator.onPressed(this, pressed, running)
    }

    fun setRunning(running: Boolean) {
        this.running.element = running
    }

    companion object {
        @JvmStatic
        fun runSpringAction(button: ImageSpringButton) {
            SpringScaleAnimator.startScaleSpring(button)
        }
    }
}
