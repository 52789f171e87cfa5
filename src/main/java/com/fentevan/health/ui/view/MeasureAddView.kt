/*
 * Overlay for adding a measurement. The given type is shown in the centre and the other two types
 * on the left and right. setup colours and labels the three slots and tags each one with its
 * MeasureType. It then attaches debounced actions (0 centre, 1 left, 2 right, 3 background) and
 * plays an entrance where the content rises from below and fades in while the backdrop fades in.
 * animateOut plays the slide and backdrop fade in reverse and gives the fade's events to a
 * listener.
 */
package com.fentevan.health.ui.view

import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.torvimex.chat.MeasureType
import app.core.MeasureStyle
import app.loading.setDebouncedClickListener
import app.mainflow.GuideActionHandler
import app.ui.getScreenWidth
import bp.ui.widget.MeasureAddAction as AddClickListener
import bp.ui.widget.AnimatorEndListener as FadeOutListener
import com.fentevan.health.R
import com.fentevan.health.databinding.LayoutMeasureAddBinding
import com.fentevan.health.ui.activity.main.MainActivity
import android.content.Context
import viewbinding.ViewBindingDelegate

class MeasureAddView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set to true at the end of setup; nothing in this class sets it back to false.
     */
    var animated = false

    val binding: LayoutMeasureAddBinding by ViewBindingDelegate(LayoutMeasureAddBinding::class.java, this)

    fun setup(type: MeasureType, measureAddClick: GuideActionHandler) {
        try {
            // Outside MainActivity the triangle is centred: with start margin 0 and horizontal
            // bias 0.5 it sits midway between its constraints. If an exception is thrown here, for
            // example because the params cast fails, the triangle stays as laid out.
            if (context !is MainActivity) {
                binding.root.findViewById<View?>(R.id.iv_triangle)?.let {
                    (it.layoutParams as LayoutParams).apply {
                        this.marginStart = 0
                        this.horizontalBias = 0.5F
                        it.layoutParams = this
                    }
                }
            }
        } catch (e: Exception) {
            //ignore
        }

        // Each known type puts the other two types on the sides: Pressure gives Heart left and
        // Sugar right, HeartRate gives Pressure left and Sugar right, Sugar gives Heart left and
        // Pressure right. Any other type leaves the side slots and their tags unchanged.
        when (type) {
            MeasureType.Pressure -> {
                binding.ivCenterBg.setBackgroundColor(MeasureStyle.Pressure.color)
                binding.ivCenter.setImageResource(MeasureStyle.Pressure.icon)
                binding.tvCenter.setText(MeasureStyle.Pressure.text)
                // The side tags record which MeasureType each side slot now shows.
                // MeasureStyle.Heart styles the HeartRate type.
                binding.ivLeftBg.tag = MeasureType.HeartRate
                binding.ivLeftBg.setBackgroundColor(MeasureStyle.Heart.color)
                binding.ivLeft.setImageResource(MeasureStyle.Heart.icon)
                binding.tvLeft.setText(MeasureStyle.Heart.text)
                binding.ivRightBg.tag = MeasureType.Sugar
                binding.ivRightBg.setBackgroundColor(MeasureStyle.Sugar.color)
                binding.ivRight.setImageResource(MeasureStyle.Sugar.icon)
                binding.tvRight.setText(MeasureStyle.Sugar.text)
            }

            MeasureType.HeartRate -> {
                binding.ivCenterBg.setBackgroundColor(MeasureStyle.Heart.color)
                binding.ivCenter.setImageResource(MeasureStyle.Heart.icon)
                binding.tvCenter.setText(MeasureStyle.Heart.text)
                binding.ivLeftBg.tag = MeasureType.Pressure
                binding.ivLeftBg.setBackgroundColor(MeasureStyle.Pressure.color)
                binding.ivLeft.setImageResource(MeasureStyle.Pressure.icon)
                binding.tvLeft.setText(MeasureStyle.Pressure.text)
                binding.ivRightBg.tag = MeasureType.Sugar
                binding.ivRightBg.setBackgroundColor(MeasureStyle.Sugar.color)
                binding.ivRight.setImageResource(MeasureStyle.Sugar.icon)
                binding.tvRight.setText(MeasureStyle.Sugar.text)
            }

            MeasureType.Sugar -> {
                binding.ivCenterBg.setBackgroundColor(MeasureStyle.Sugar.color)
                binding.ivCenter.setImageResource(MeasureStyle.Sugar.icon)
                binding.tvCenter.setText(MeasureStyle.Sugar.text)
                binding.ivLeftBg.tag = MeasureType.HeartRate
                binding.ivLeftBg.setBackgroundColor(MeasureStyle.Heart.color)
                binding.ivLeft.setImageResource(MeasureStyle.Heart.icon)
                binding.tvLeft.setText(MeasureStyle.Heart.text)
                binding.ivRightBg.tag = MeasureType.Pressure
                binding.ivRightBg.setBackgroundColor(MeasureStyle.Pressure.color)
                binding.ivRight.setImageResource(MeasureStyle.Pressure.icon)
                binding.tvRight.setText(MeasureStyle.Pressure.text)
            }

            else -> {}
        }

        // The centre tag is set for every type, including types the when above skips.
        binding.ivCenterBg.tag = type
        // All four actions share the same handler and this view, and differ only by slot number.
        binding.ivCenterBg.setDebouncedClickListener(AddClickListener(measureAddClick, this, 0))
        binding.ivLeftBg.setDebouncedClickListener(AddClickListener(measureAddClick, this, 1))
        binding.ivRightBg.setDebouncedClickListener(AddClickListener(measureAddClick, this, 2))
        binding.root.setDebouncedClickListener(AddClickListener(measureAddClick, this, 3))

        // 内容区移出时的位移距离
        val targetValue = getScreenWidth(context) * 1.5f * 0.45857988165680474
        // On a 1080 px wide screen the offset is 1080 × 1.5 × 0.45857988… ≈ 742.9 px. The content
        // starts that far below its resting place and then animates back to 0.
        binding.clContent.translationY = targetValue.toFloat()

        // Both alphas are set to 0 first so the fades start from invisible. The content's slide
        // and fade are queued on that view's one animator.
        binding.ivBgAll.alpha = 0F
        binding.clContent.alpha = 0F
        binding.clContent.animate().setDuration(400L).translationY(0F)
        binding.clContent.animate().setDuration(250L).alpha(1F)
        // The animator keeps its listener between animations, so passing null removes the
        // FadeOutListener an earlier animateOut set; otherwise it would also get this fade-in's
        // events.
        binding.ivBgAll.animate().setDuration(1000L).alpha(1F).setListener(null)
        visibility = VISIBLE
        animated = true
    }

    /**
     * 收起动画
     */
    fun animateOut() {
        // A view that is not visible skips the whole exit, so no slide, fade or listener runs.
        if (isVisible) {
            // Uses the same offset as setup, so the content slides back to the spot where the
            // entrance began.
            val targetValue = getScreenWidth(context) * 1.5f * 0.45857988165680474
            binding.clContent.animate().setDuration(400L).translationY(targetValue.toFloat())
            // The FadeOutListener built with this view and 0 gets the 1000 ms backdrop fade's
            // animator events; the next setup clears it again.
            binding.ivBgAll.animate().setDuration(1000L).alpha(0F).setListener(FadeOutListener(this, 0))
        }
    }

}
