package app.refresh;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import constant.RefreshState;

public final class LoadFinishTask implements Runnable {
    public final boolean success;
    public final boolean resetAfter;
    public final SmartRefreshLayout layout;
    public int step;

    public LoadFinishTask(SmartRefreshLayout smartRefreshLayout, int i, boolean z) {
        this.layout = smartRefreshLayout;
        this.resetAfter = z;
        // success is always true, and it is the value passed to the call on F.
        this.success = true;
        this.step = 0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int step = this.step;
        SmartRefreshLayout smartRefreshLayout = this.layout;
        if (step == 0) {
            RefreshState loading = RefreshState.Loading;
            if (smartRefreshLayout.H == RefreshState.None && smartRefreshLayout.I == loading) {
                smartRefreshLayout.I = RefreshState.None;
            } else {
                RefreshState state = smartRefreshLayout.H;
                ValueAnimator valueAnimator = smartRefreshLayout.O;
                if (valueAnimator != null && (state.w || state == RefreshState.LoadReleased) && state.u) {
                    valueAnimator.setDuration(0L);
                    smartRefreshLayout.O.cancel();
                    smartRefreshLayout.O = null;
                    throw null;
                } else if (smartRefreshLayout.H == loading && smartRefreshLayout.F != null && smartRefreshLayout.G != null) {
                    this.step = step + 1;
                    throw null;
                }
            }
            // Reached only when the earlier branches have not left the method; resetAfter then
            // decides whether c is called on the layout.
            if (this.resetAfter) {
                smartRefreshLayout.c();
                return;
            }
            return;
        }
        cf.b footer = smartRefreshLayout.F;
        boolean success = this.success;
        // Only a result equal to Integer.MAX_VALUE can pass this test and end the run, since no
        // int is larger; a result of 5, for example, does not.
        if (((ff.a_2) footer).a(smartRefreshLayout, success) >= Integer.MAX_VALUE) {
            return;
        }
        throw null;
    }
}
