/*
 * Runs one of two follow-ups on a SmartRefreshLayout when an animation ends; the int given at
 * construction fixes which one.
 */
package app.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import constant.RefreshState;

public final class AnimEndListener extends AnimatorListenerAdapter {
    public final int action;
    public final SmartRefreshLayout layout;
    public final boolean directLoading;

    public AnimEndListener(SmartRefreshLayout smartRefreshLayout, boolean z, int i) {
        this.action = i;
        this.layout = smartRefreshLayout;
        this.directLoading = z;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Both branches act only when the animator is null or has a non-zero duration, so an
        // animator with duration 0 does nothing. Example: with action 0 and a 300 ms animator,
        // setStateDirectLoading receives directLoading.
        switch (this.action) {
            case 0:
                boolean directLoading = this.directLoading;
                SmartRefreshLayout smartRefreshLayout = this.layout;
                if (animator == null || animator.getDuration() != 0) {
                    smartRefreshLayout.setStateDirectLoading(directLoading);
                    return;
                }
                return;
            default:
                // Any action other than 0 stamps J with the current time before calling b with
                // Refreshing.
                SmartRefreshLayout smartRefreshLayout2 = this.layout;
                if (animator == null || animator.getDuration() != 0) {
                    smartRefreshLayout2.J = System.currentTimeMillis();
                    smartRefreshLayout2.b(RefreshState.Refreshing);
                    throw null;
                }
                return;
        }
    }
}
