/*
 * Animator listener that, when the gender-selection animation ends, marks one of the male, female
 * and other check views as selected according to selectionType.
 */
package app.onboarding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.fentevan.health.databinding.ActivityGenderSelectVerBinding

/**
 * 性别选择动画结束后更新checkbox选中状态
 */
class GenderSelectAnimator(
    private val binding: ActivityGenderSelectVerBinding,
    private val selectionType: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {
        // 0 selects male, 1 selects female, and every other value selects other. Each branch
        // clears the two remaining views, so only one stays selected.
        when (selectionType) {
            0 -> {
                super.onAnimationEnd(animator)
                binding.maleCheck.isSelected = true
                binding.femaleCheck.isSelected = false
                binding.otherCheck.isSelected = false
            }
            1 -> {
                super.onAnimationEnd(animator)
                binding.maleCheck.isSelected = false
                binding.femaleCheck.isSelected = true
                binding.otherCheck.isSelected = false
            }
            else -> {
                super.onAnimationEnd(animator)
                binding.maleCheck.isSelected = false
                binding.femaleCheck.isSelected = false
                binding.otherCheck.isSelected = true
            }
        }
    }
}
