/*
 * Slides the constellation image up from 86.toPx() to its place while fading it in over 1.5 s, and
 * keeps the set on the view so a later call can cancel it.
 */
package constellation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import androidx.core.view.isVisible
import com.fentevan.health.ui.view.constellation.ConstellationImageView
import app.heartrate.callbacks2.AnimationListener
import ue.toPx

internal fun ConstellationImageView.ShowConstellationAnimation() {
    val componentNew = this
    // Cancelling first stops two sets from driving the same image at once.
    componentNew.primaryAnimatorSet?.cancel()
    val llAnimContainer = componentNew.binding.ivConstellation

    val animatorNew = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(llAnimContainer, "translationY", 86.toPx(), 0f),
            ObjectAnimator.ofFloat(llAnimContainer, "alpha", 0f, 1f)
        )
        duration = 1500
        // Only source 0 gets an AnimationListener, which is built with this view and 2.
        if (componentNew.source == 0){
            addListener(
                AnimationListener(componentNew, 2)
            )
        }
    }
    componentNew.primaryAnimatorSet = animatorNew
    componentNew.primaryAnimatorSet?.start()

    llAnimContainer.isVisible = true
}
