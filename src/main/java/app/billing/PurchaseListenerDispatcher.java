/*
 * Fans each payment event out to every registered PayEventListener in list order, through one
 * shared static instance.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.libs.paysdk.core.model.GoogleAckModel;
import com.libs.paysdk.core.model.PayCenterData;
import pay.PayEventListener;
import pay.PayOrder;

import java.util.concurrent.CopyOnWriteArrayList;

public final class PurchaseListenerDispatcher implements PayEventListener {
    public static final PurchaseListenerDispatcher instance = new PurchaseListenerDispatcher();
    /**
     * Registered listeners, read by index for each event. The copy-on-write list allows listeners
     * to be added from other threads without locking.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    @Override
    public final void onPayFailed(PayOrder payOrder, int code, int subCode, String msg) {
        // Each listener gets the same arguments. An exception thrown by one listener stops
        // delivery to the ones after it.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((PayEventListener) this.listeners.get(i)).onPayFailed(payOrder, code, subCode, msg);
        }
    }

    @Override
    public final void onPurchase(PayOrder payOrder, Purchase purchase) {
        for (int i = 0; i < this.listeners.size(); i++) {
            ((PayEventListener) this.listeners.get(i)).onPurchase(payOrder, purchase);
        }
    }

    @Override
    public final void onAckResult(PayOrder payOrder, boolean ok, PayCenterData payCenterData, GoogleAckModel ackModel) {
        for (int i = 0; i < this.listeners.size(); i++) {
            ((PayEventListener) this.listeners.get(i)).onAckResult(payOrder, ok, payCenterData, ackModel);
        }
    }
}
