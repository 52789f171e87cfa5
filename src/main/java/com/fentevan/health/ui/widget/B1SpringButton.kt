/*
 * Button that shrinks when pressed or focused, springs back, and runs a repeating light sweep
 * across itself while attached to a window. Init inflates layout_b1 and gives the iv_bg image a
 * rounded, shadowed drawable. It then reads the text and widths from XML attributes.
 * onAttachedToWindow posts startLightAnimation. Each sweep's end listener schedules the next sweep
 * and keeps it in lightRestart, and onDetachedFromWindow removes that restart and cancels the
 * animator. setLightVisible leaves its choice in the light view's tag, and every sweep checks that
 * tag before it shows the light.
 */
package com.fentevan.health.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

import app.loading.setDebouncedClickListener
import dimens.dpToPx
import app.util2.SpringScaleAnimator
import app.medication.DispatchLambda

import com.fentevan.health.R

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel

class B1SpringButton(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {

    /**
     * Animator of the light view, replaced on every sweep; detach clears its listener and cancels
     * it.
     */
    var lightAnimator: ViewPropertyAnimator? = null
    /**
     * The restart posted at the end of the latest sweep, kept so detach can remove it from the
     * queue.
     */
    private var lightRestart: Runnable? = null
    /**
     * Set true when a press shrink begins and read by setTint(false) to pick an 80 ms or 0 ms
     * delay; only setRunning sets it back to false.
     */
    private var running = false
    /**
     * Checked on attach, at each sweep start and before the next sweep is scheduled, so clearing
     * it lets the current sweep finish but starts no new one.
     */
    var animationEnabled = true

    private val pressedScale = 0.9f

    private var contentView: TextView? = null

    /** The image behind the text. */
    val backgroundView: ImageView? get() = findViewById(R.id.iv_bg)
    companion object {
        private const val ZERO_VALUE = 0
    }

    init {
        inflate(context, R.layout.layout_b1, this)

        contentView = findViewById<TextView>(R.id.tv_content)
        // Tapping the text is a tap on the button.
        contentView?.setDebouncedClickListener(DispatchLambda(this, 26)::invoke)
        // Any exception while styling the background is swallowed, so the rest of init still runs.
        try {
            val ivB62 = findViewById<ImageView>(R.id.iv_bg)

            ivB62?.let { iv ->
                (iv.parent as ViewGroup).clipChildren = false
                iv.background = createBackgroundDrawable()
            }
        } catch (e: Exception) {
        }


        // Zero for defStyleAttr and defStyleRes means only the XML attributes and the theme supply
        // values.
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.B1SpringButton, ZERO_VALUE, ZERO_VALUE)
        contentView?.text = typedArray.getString(R.styleable.B1SpringButton_b1_content)

        if (typedArray.getBoolean(R.styleable.B1SpringButton_b1_width_full, false)) {
            // A width of 0 lets a ConstraintLayout parent stretch the card to its constraints.
            val cardView = findViewById<View>(R.id.view_card)
            cardView?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                width = 0
            }
           requestLayout()
        }

        // Applied even when the attribute is absent, in which case the text view's width becomes
        // 0.
        val contentWidth = typedArray.getDimensionPixelSize(R.styleable.B1SpringButton_b1_width_size, 0)
        contentView?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = contentWidth
        }
        // The typed array must not be read after recycle, so this comes after the last get call.
        typedArray.recycle()
    }

    /**
     * The setter parses HTML, so markup such as bold tags is rendered. The getter returns the
     * plain text without tags, or an empty string when there is no text view.
     */
    var content: String
        get() {
            return contentView?.text?.toString() ?: ""
        }
        set(value) {
            contentView?.text = Html.fromHtml(value)
        }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (animationEnabled) {
            // Posting waits until layout has run, so width is measured before it sets the sweep
            // distance; the check skips the start if the view was detached in between.
            post {
                if (isAttachedToWindow) startLightAnimation()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The sweep stops here without its end handler, so no next sweep is scheduled; the next
        // attach starts it again.
        removeCallbacks(lightRestart)
        lightAnimator?.setListener(null)
        lightAnimator?.cancel()
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // Both press and focus changes come here, so gaining focus shrinks the button just as a
        // press does.
        setTint(pressed)
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        setTint(gainFocus)
    }

    private fun setTint(pressed: Boolean) {

        // animate() returns the view's one ViewPropertyAnimator, so cancelling it stops any
        // earlier shrink before the new one starts.
        val animate = animate()
        if (pressed) {
            animate.cancel()
            running = true
            animate()
                .setDuration(150)
                .scaleX(pressedScale)
                .scaleY(pressedScale)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // The spring-back starts when the shrink ends even if the finger is still
                        // down; a later setPressed(false) posts one more spring.
                        setTint(false)
                    }
                })
                .start()
        } else {
            postDelayed({
                SpringScaleAnimator.startScaleSpring(this)
            }, if (running) 80L else 0)
        }
    }

    fun createBackgroundDrawable(): MaterialShapeDrawable {

       val shapeAppearance= ShapeAppearanceModel.builder()
            .setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(dpToPx(25)).build()
        val mainDrawable = MaterialShapeDrawable(shapeAppearance).apply {
            // Inside apply, setTint(Int) resolves to the drawable's tint, not this class's
            // setTint(Boolean). Fill and shadow use the same colour.
            setTint(Color.parseColor("#33EF7C08"))
            paintStyle = Paint.Style.FILL
            // 始终绘制兼容阴影
            shadowCompatibilityMode = MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS
            initializeElevationOverlay(context)
            setShadowColor(Color.parseColor("#33EF7C08"))
            elevation = dpToPx(8)
        }
        return mainDrawable
    }


    /**
     * Returns early when the light view is missing or animation is off. The target x is width plus
     * dpToPx(68): a 300 px wide button with dpToPx(68) = 204 sends the light to 504 px. The
     * ViewPropertyAnimator starts on its own, without an explicit start call.
     */
    fun startLightAnimation() {
        try {
            val lightView = findViewById<FrameLayout>(R.id.iv_b62_light) ?: return
            if (!animationEnabled) return
            lightView.alpha = 1f
            // 显示光效
            if (lightView.tag == null || lightView.tag == true) {
                lightView.visibility = VISIBLE
            }
            lightAnimator = lightView.animate()
            lightAnimator?.duration = 2200

            // 移出整体宽度外 68 dp
            lightAnimator?.translationX(width + dpToPx(68))

            lightAnimator?.setListener(object : AnimatorListenerAdapter() {
                // Each cycle is a 2200 ms sweep, then the light hides, waits 3000 ms, resets to x
                // = 0 and repeats. That is about 5.2 s per cycle while attached and
                // animationEnabled holds.
                override fun onAnimationEnd(animation: Animator) {
                    lightView.visibility = GONE
                    if (animationEnabled) {
                        postDelayed(Runnable {
                            lightView.translationX = 0f
                            startLightAnimation()

                        }.also { lightRestart = it }, 3000)
                    }
                }
            })
        } catch (e: Exception) {
            // 处理异常，避免崩溃
        }
    }

    /**
     * The tag lasts across sweeps, so a hide holds for every later cycle; showing the light does
     * not restart a sweep that has stopped.
     */
    fun setLightVisible(visible: Boolean) {
        try {
            findViewById<FrameLayout>(R.id.iv_b62_light)?.let { lightView ->
                lightView.visibility = if (visible) VISIBLE else GONE
                lightView.tag = visible
            }
        } catch (e: Exception) {
            // 处理异常
        }
    }

    fun setRunning(running: Boolean) {
        this.running = running
    }

    /** Puts [backgroundRes] behind the text; [lightVisible] shows or hides the sweeping light. */
    fun setShaderButton(backgroundRes: Int, lightVisible: Boolean) {
        // This replaces the MaterialShapeDrawable that init set on the same image.
        findViewById<ImageView>(R.id.iv_bg)?.setBackgroundResource(backgroundRes)
        setLightVisible(lightVisible)
    }

    /** The text colour, given as "#RRGGBB". */
    fun setTextColor(color: String) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        contentView?.setTextColor(Color.parseColor(color))
    }

    /** The text size in sp. */
    fun setTextSize(size: Float) {
        contentView?.textSize = size
    }

}
