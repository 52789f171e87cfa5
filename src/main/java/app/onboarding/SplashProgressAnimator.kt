/*
 * Replaces the splash activity's progress animation with a linear one from the current progress to
 * 100. The new animation is timed to end when coldTimeoutMs has passed since startTime, and it is
 * stored as the activity's timeoutAnimator.
 */
package app.onboarding

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import com.fentevan.health.ui.activity.SplashSecondBaseActivity
import kotlin.jvm.internal.Ref

/**
 * 从当前进度动画补到 100。
 * 参数解释:
 * - activity: SplashSecondBaseActivity 实例
 * - progress: 当前进度
 * - startTime: 开始时间
 */
class SplashProgressAnimator(
    val activity: SplashSecondBaseActivity, // Activity 引用
    val progress: Ref.IntRef, // 当前进度
    val startTime: Long // 开始时间
): Runnable {
    /**
     * 执行进度动画的逻辑。
     */
    override fun run() {
        // Listeners are removed before cancel, so cancelling the old animator does not trigger its
        // end or cancel callbacks.
        activity.progressAnimator?.removeAllListeners()
        activity.progressAnimator?.cancel()
        // 创建一个值动画，从当前进度到 100，时长为剩余时长
        ValueAnimator.ofInt(progress.element, 100).apply {
            // Example: with coldTimeoutMs 5000 and 3200 ms elapsed, the duration is 1800 ms; once
            // the timeout has passed, the duration is 0 and progress jumps straight to 100.
            duration = Math.max(
                activity.coldTimeoutMs - (System.currentTimeMillis() - startTime),
                0L
            )
            interpolator = LinearInterpolator()
            addUpdateListener(SplashProgressListener(activity, progress, 1))
        }.also { activity.timeoutAnimator = it }.start()
    }
}
