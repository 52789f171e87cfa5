/*
 * Animator listener that, after the unit-selection animation ends, marks the mmol text and switch
 * as selected for selectionType 0 and the mg pair for any other value, clearing the opposite pair.
 */
package app.onboarding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.fentevan.health.databinding.ActivitySugarUnitSelectBinding

/**
 * 单位选择动画结束后更新视图选中状态
 */
class SugarUnitAnimator(
    private val binding: ActivitySugarUnitSelectBinding,
    private val selectionType: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {
        // Each branch sets all four views, so the two pairs never both show as selected once the
        // animation ends.
        when (selectionType) {
            0 -> {
                // 选中mmol
                super.onAnimationEnd(animator)
                binding.tvMm.isSelected = true
                binding.switchMm.isSelected = true
                binding.tvMg.isSelected = false
                binding.switchMg.isSelected = false
            }
            else -> {
                // 选中mg
                super.onAnimationEnd(animator)
                binding.tvMm.isSelected = false
                binding.switchMm.isSelected = false
                binding.tvMg.isSelected = true
                binding.switchMg.isSelected = true
            }
        }
    }
}
