package com.android.billingclient.api;

/**
 * A holder whose role is chosen by kind. Kind 0 (PurchaseManager) is a subscription replacement:
 * v the old purchase token, u the replacement mode, w the original external transaction id. Kind 1
 * (AppContext.fromArrays) is a curve: v the rising x values, w the y values.
 */
public final class i {
    public final int kind;
    public Object v;
    public int u;
    public Object w;

    public i(int kind) {
        this.kind = kind;
    }

    /** Kind 1: the curve at t, straight between neighbouring points and flat beyond the ends. */
    public final double e(double t) {
        double[] x = (double[]) v;
        double[] y = (double[]) w;
        int last = x.length - 1;
        if (t <= x[0]) return y[0];
        if (t >= x[last]) return y[last];
        int k = 1;
        while (x[k] < t) k++;
        return y[k - 1] + (y[k] - y[k - 1]) * (t - x[k - 1]) / (x[k] - x[k - 1]);
    }
}
