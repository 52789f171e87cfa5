package com.android.billingclient.api;

/**
 * A holder whose role is chosen by kind. Kind 0 (PurchaseManager) is a subscription replacement:
 * v the old purchase token, u the replacement mode, w the original external transaction id.
 */
public final class i {
    public final int kind;
    public Object v;
    public int u;
    public Object w;

    public i(int kind) {
        this.kind = kind;
    }
}
