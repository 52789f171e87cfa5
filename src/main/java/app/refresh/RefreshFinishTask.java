package app.refresh;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import constant.RefreshState;

public final class RefreshFinishTask implements Runnable {
    public final boolean success;
    public final SmartRefreshLayout layout;
    public final Boolean resetAfter;
    public int step;

    public RefreshFinishTask(SmartRefreshLayout smartRefreshLayout, int i, Boolean bool) {
        this.layout = smartRefreshLayout;
        this.resetAfter = bool;
        this.success = true;
        this.step = 0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int step = this.step;
        SmartRefreshLayout smartRefreshLayout = this.layout;
        if (step == 0) {
            RefreshState refreshing = RefreshState.Refreshing;
            if (smartRefreshLayout.H == RefreshState.None && smartRefreshLayout.I == refreshing) {
                smartRefreshLayout.I = RefreshState.None;
            } else {
                RefreshState state = smartRefreshLayout.H;
                ValueAnimator valueAnimator = smartRefreshLayout.O;
                // Unlike the Loading case, this requires n to be set on H, together with either w
                // or the RefreshReleased state.
                if (valueAnimator != null && state.n && (state.w || state == RefreshState.RefreshReleased)) {
                    valueAnimator.setDuration(0L);
                    smartRefreshLayout.O.cancel();
                    smartRefreshLayout.O = null;
                    throw null;
                } else if (smartRefreshLayout.H == refreshing && smartRefreshLayout.E != null && smartRefreshLayout.G != null) {
                    this.step = step + 1;
                    throw null;
                }
            }
            Boolean resetAfter = this.resetAfter;
            // Compared by reference with Boolean.TRUE. Autoboxed true is that same instance, while
            // null or FALSE skips the call to c.
            if (resetAfter == Boolean.TRUE) {
                smartRefreshLayout.c();
                return;
            }
            return;
        }
        cf.c_2 header = smartRefreshLayout.E;
        boolean success = this.success;
        // The run ends here only when a returns exactly Integer.MAX_VALUE, since no int is larger.
        if (((ff.a_2) header).a(smartRefreshLayout, success) >= Integer.MAX_VALUE) {
            return;
        }
        throw null;
    }
}
