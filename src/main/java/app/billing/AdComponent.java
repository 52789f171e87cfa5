package app.billing;

import com.android.billingclient.api.ProductDetailsResponseListener;

import app.requests.BillingRequest;
import billing.ProductQuery;

/**
 * Builds one product-details request (PurchaseManager.queryProductDetails, kind 29): request is
 * the query, callback hears the store's answer.
 */
public final class AdComponent {
    public final int kind;
    public final int flags;
    public ProductQuery request;
    public ProductDetailsResponseListener callback;

    public AdComponent(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    public BillingRequest build() {
        return new BillingRequest(request, callback);
    }
}
