package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

/** Hears the answer to PurchaseManager.queryProductDetails: the store's result and the details found. */
public interface ApiService {
    void onProductDetails(BillingResult result, List<ProductDetails> details);
}
