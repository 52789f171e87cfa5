package pay;

import com.android.billingclient.api.Purchase;
import com.libs.paysdk.core.model.GoogleAckModel;
import com.libs.paysdk.core.model.PayCenterData;

/** Hears how an order went: failed (code, subCode, msg), bought, and the server's acknowledgement. */
public interface PayEventListener {
    void onPayFailed(PayOrder payOrder, int code, int subCode, String msg);

    void onPurchase(PayOrder payOrder, Purchase purchase);

    void onAckResult(PayOrder payOrder, boolean ok, PayCenterData payCenterData, GoogleAckModel ackModel);
}
