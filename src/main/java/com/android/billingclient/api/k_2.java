package com.android.billingclient.api;

/**
 * The subscription that a new purchase replaces: the old purchase's token (u) and the replacement
 * mode (n_3) that the purchase flow passes to the store.
 */
public final class k_2 {
    public String u;
    public int n_3;
}
