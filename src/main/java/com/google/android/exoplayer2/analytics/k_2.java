package com.google.android.exoplayer2.analytics;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import app.billing.PurchaseManager;

/**
 * A restore's purchase query (PurchaseManager.restorePurchases): every purchase holding the
 * product, or every purchase when no product is named, is handled with its callback; replaceLast
 * acknowledges it again even when it was acknowledged. A failed query, or no such purchase, fails
 * the restore with -101.
 */
public final class k_2 implements PurchasesResponseListener {
    private final PurchaseManager manager;
    private final String rawType;
    private final String productId;
    private final String productType;
    private final boolean replaceLast;

    public k_2(PurchaseManager manager, String rawType, String productId, String productType, boolean replaceLast) {
        this.manager = manager;
        this.rawType = rawType;
        this.productId = productId;
        this.productType = productType;
        this.replaceLast = replaceLast;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        boolean found = false;
        if (result.getResponseCode() == 0) {
            for (Purchase purchase : purchases) {
                if (productId == null || purchase.getProducts().contains(productId)) {
                    found = true;
                    manager.handlePurchase(purchase, productType, true, replaceLast);
                }
            }
        }
        if (!found) {
            manager.onPayFailed(PurchaseManager.buildPayOrder(1, rawType, productId), -101, result.getResponseCode(), "恢复购买失败");
        }
    }
}
