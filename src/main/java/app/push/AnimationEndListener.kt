/*
 * Runs the closing step once a push popup's animation ends, with the step chosen by mode. In mode
 * 0 the target is a BasePushLockActivity: it is finished first, and then the optional payload
 * callback runs. In any other mode the target is a FrameLayout. It is hidden and moved left by 25
 * dp, and the payload, a B1SpringButton, starts its light animation. Both end overloads hold the
 * same two branches.
 */
package app.push

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.KeyEvent
import android.widget.FrameLayout
import app.event.DimenUtils
import com.fentevan.health.ui.widget.B1SpringButton

/**
 * target and payload are untyped so one class serves both modes. A payload or target of the wrong
 * type for its mode throws ClassCastException when the animation ends.
 */
class AnimationEndListener(val target: KeyEvent.Callback, val payload: Any?, val mode: Int) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0-> {
                super.onAnimationEnd(animation)
                (target as BasePushLockActivity).finish()
                (payload as (() -> Unit)?)?.invoke()
            }
            else -> {
                super.onAnimationEnd(animation)
                val target = target as FrameLayout
                target.alpha = 0f
                val payload = payload as B1SpringButton
                target.translationX = -DimenUtils.dp2px(payload, 25).toFloat()
                payload.startLightAnimation()
            }
        }
    }

    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        when (mode) {
            0-> {
                super.onAnimationEnd(animation,isReverse)
                (target as BasePushLockActivity).finish()
                (payload as (() -> Unit)?)?.invoke()
            }
            else -> {
                super.onAnimationEnd(animation,isReverse)
                val target = target as FrameLayout
                target.alpha = 0f
                val payload = payload as B1SpringButton
                target.translationX = -DimenUtils.dp2px(payload, 25).toFloat()
                payload.startLightAnimation()
            }
        }
    }


}
