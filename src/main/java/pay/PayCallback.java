package pay;

import app.crash2.PayContext;

/** The pay channel an order runs through (PurchaseManager). */
public interface PayCallback {
    /** Goes on with the order of ctx for productId; null means no product was found for it. */
    void restoreOrder(PayContext ctx, String productId);
}
