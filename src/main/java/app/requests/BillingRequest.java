package app.requests;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

import app.billing.BillingConnection;
import app.core2.DispatchHolder;
import billing.ProductQuery;

/**
 * One product-details query waiting for the billing connection: execute hands it to the current
 * connection, which runs it at once when connected and queues it until setup succeeds otherwise.
 */
public final class BillingRequest {
    public final ProductQuery query;
    public final ProductDetailsResponseListener listener;

    public BillingRequest(ProductQuery query, ProductDetailsResponseListener listener) {
        this.query = query;
        this.listener = listener;
    }

    public void execute() {
        BillingConnection.current.submit(this);
    }

    /** Asks the store for the details of every product id of the query, under its product type. */
    public void run(BillingClient client) {
        DispatchHolder holder = query.getHolder();
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (Object id : (List) holder.secondary) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId((String) id)
                    .setProductType((String) holder.primary)
                    .build());
        }
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), listener);
    }
}
