/*
 * Builds one of two lists for a ScoreGuideSecondDialog, chosen by index: 0 returns the five star
 * ImageViews from the dialog binding in order, and any other index returns one AnimatorSet per
 * entry in starViews. The result is typed Any, so callers cast it to the list they asked for, and
 * binding!! throws if the view binding is unset.
 */
package app.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.fentevan.health.ui.dialog.ScoreGuideSecondDialog

class ScoreGuideSecondAnimatorFactory(private val dialog: ScoreGuideSecondDialog, private val index: Int) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            0 -> ArrayList<ImageView?>().apply {
                val binding  = dialog.binding!!
                add(binding.ivStar1)
                add(binding.ivStar2)
                add(binding.ivStar3)
                add(binding.ivStar4)
                add(binding.ivStar5)
            }
            else -> ArrayList<AnimatorSet>().apply {
                dialog.starViews.map {
                    val starAnim = AnimatorSet()
                    // Both axes scale from 0 to 0.55 to 1.1 and back to 1 over 400 ms, so each
                    // star briefly overshoots its size.
                    starAnim.playTogether(
                        ObjectAnimator.ofFloat(it, View.SCALE_X, 0f, 0.55f, 1.1f, 1f).apply {
                            duration = 400
                            //没有声明插值器的情况下默认为加速减速插值器
                            interpolator = LinearInterpolator()
                        }, ObjectAnimator.ofFloat(it, View.SCALE_Y, 0f, 0.55f, 1.1f, 1f).apply {
                            duration = 400
                            interpolator = LinearInterpolator()
                        }
                    )
                    add(starAnim)
                }
            }
        }
    }
}
