package app.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

import ads.MultiAdAdapter;
import app.requests.BillingRequest;

/**
 * The purchase manager's link to the store. Requests made while it is down wait in
 * pendingRequests; setup success (MultiAdAdapter kind 21) runs them, a failure or a lost
 * connection retries through reconnectTask.
 */
public final class BillingConnection {
    /** The connection that BillingRequest.execute hands its requests to. */
    public static volatile BillingConnection current;

    public final PurchaseManager purchaseManager;
    public final ArrayList pendingRequests = new ArrayList();
    public final Runnable reconnectTask = this::connect;
    public long retryCount;
    public boolean connected;
    public boolean connecting;

    public BillingConnection(PurchaseManager purchaseManager) {
        this.purchaseManager = purchaseManager;
        current = this;
    }

    /** Starts a connection unless one is up or on its way. */
    public void connect() {
        if (connected || connecting) {
            return;
        }
        connecting = true;
        purchaseManager.connecting.set(true);
        final MultiAdAdapter adapter = new MultiAdAdapter(this, 21);
        purchaseManager.billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                adapter.onBillingSetupFinished(result);
            }

            @Override
            public void onBillingServiceDisconnected() {
                adapter.retryConnection();
            }
        });
    }

    /** Runs the request now when connected; otherwise queues it once and connects. */
    public void submit(BillingRequest request) {
        if (connected) {
            handleRequest(request);
            return;
        }
        if (!pendingRequests.contains(request)) {
            pendingRequests.add(request);
        }
        connect();
    }

    public void handleRequest(BillingRequest request) {
        request.run(purchaseManager.billingClient);
    }

    /** The queue has run: the manager is no longer connecting. */
    public void onReady() {
        purchaseManager.connecting.set(false);
    }
}
