/*
 * Runs one end-of-animation action on a target object, picked by an integer kind, so one listener
 * class serves several animators. The actions are hiding a text view, finishing an activity,
 * clearing a spring button's running flag, or resetting refresh-layout state. The caller must pass
 * a target whose type matches the kind, because each branch casts target and a mismatch throws
 * ClassCastException. Kinds 0 to 5 call the adapter's default handler first. The remaining kinds
 * skip that call and act only when the animation is null or has a nonzero duration.
 */
package app.news2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.push.BasePushActivity
import com.fentevan.health.databinding.ActivityNewsOriginalBinding
import com.project.baseres.widget.CardSpringButton
import com.project.baseres.widget.ConstraintSpringButton
import com.project.baseres.widget.ImageSpringButton
import com.project.baseres.widget.TextViewSpringButton
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import holder.RefreshHolder
import app.refresh.LoadFinishTask

/**
 * kind selects the branch in onAnimationEnd, and any value other than 0 to 6 falls into the
 * RefreshHolder branch.
 */
class AnimationEndListener(
    val target: Any?,
    val kind: Int,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        when (kind) {
            0 -> {
                super.onAnimationEnd(animation)
                target as ActivityNewsOriginalBinding
                target.tvMore.visibility = View.GONE
            }
            1 -> {
                super.onAnimationEnd(animation)
                target as BasePushActivity
                target.finish()
            }
            2 -> {
                super.onAnimationEnd(animation)
                target as CardSpringButton
                target.setRunning(false)
            }
            3 -> {
                super.onAnimationEnd(animation)
                target as ConstraintSpringButton
                target.setRunning(false)
            }
            4 -> {
                super.onAnimationEnd(animation)
                target as ImageSpringButton
                target.setRunning(false)
            }
            5 -> {
                super.onAnimationEnd(animation)
                target as TextViewSpringButton
                target.setRunning(false)
            }
            // A zero-duration animation skips this branch and leaves the layout state as it was,
            // while a null animation still runs it.
            6 -> if (animation == null || animation.duration != 0L) {
                target as SmartRefreshLayout
                target.O = null
                // The state drops to None only when H is neither None nor flagged by x or w;
                // otherwise the vice state is synced to H when H differs from I.
                if (target.H != RefreshState.None && target.H.x.not() && target.H.w.not()) {
                    target.b(RefreshState.None)
                } else if (target.H != target.I) {
                    target.setViceState(target.H)
                }
            }
            else -> if (animation == null || animation.duration != 0L) {
                // Both apply blocks read the same LoadFinishTask from target.task, so K is cleared
                // and c() may run before the LoadFinish check, and that check sees the state left
                // by c().
                target as RefreshHolder
                (target.task as LoadFinishTask).apply {
                    layout.K = false
                    if (autoFinish) {
                        layout.c()
                    }
                }
                (target.task as LoadFinishTask).apply {
                    if (layout.H == RefreshState.LoadFinish) {
                        layout.b(RefreshState.None)
                    }
                }
            }
        }
    }
}
