/*
 * Supplies the score guide's star views, or their pop-in animations. Kind 0 returns the five star
 * views. Any other kind builds one AnimatorSet per entry of dialog.starViews.
 */
package app.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.fentevan.health.ui.dialog.ScoreGuideThreeDialog

// kind 0 supplies the star views, any other kind supplies one pop-in animation per star.
internal class ScoreGuideThreeSupplier(
    private val dialog: ScoreGuideThreeDialog,
    private val kind: Int,
) : () -> Any {
    /**
     * Returns Any, so the caller must cast to the list type matching the kind.
     */
    override fun invoke(): Any {
        return when (kind) {
            // The binding must exist, or the assertion throws; stars are listed in order 1 to 5.
            0 -> dialog.binding!!.let { arrayListOf(it.ivStar1, it.ivStar2, it.ivStar3, it.ivStar4, it.ivStar5) }
            else -> dialog.starViews.map { view ->
                AnimatorSet().apply {
                    // Both axes scale 0, 0.55, 1.1, then 1 over 400 ms at a linear rate,
                    // overshooting slightly before settling.
                    playTogether(
                        ObjectAnimator.ofFloat(view, View.SCALE_X, 0f, 0.55f, 1.1f, 1f).apply { duration = 400; interpolator = LinearInterpolator() },
                        ObjectAnimator.ofFloat(view, View.SCALE_Y, 0f, 0.55f, 1.1f, 1f).apply { duration = 400; interpolator = LinearInterpolator() }
                    )
                }
            }
        }
    }
}
