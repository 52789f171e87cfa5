package app.billing;

import com.android.billingclient.api.Purchase;
import com.libs.paysdk.core.model.AckModel;
import com.libs.paysdk.core.model.GoogleAckModel;
import com.libs.paysdk.core.model.PayCenterData;

import app.dispatch.BillingQueries;
import app.dispatch.CompletableTask;
import app.net.PrefsHolder;

/**
 * Takes the outcome of one purchase's acknowledgement: the pay center's answer on success, an
 * error otherwise. A failed order keeps status 1 under its key, so the next handlePurchase
 * acknowledges it again; a confirmed one loses its key.
 */
public final class AckResultCallback implements BillingQueries {
    private final PurchaseManager manager;
    private final AckModel ackModel;
    private final Purchase purchase;
    private final String type;
    private final int ackStatus;

    public AckResultCallback(PurchaseManager manager, AckModel ackModel, Purchase purchase, String type, int ackStatus) {
        this.manager = manager;
        this.ackModel = ackModel;
        this.purchase = purchase;
        this.type = type;
        this.ackStatus = ackStatus;
    }

    @Override
    public Object onComplete(CompletableTask task) {
        boolean ok = !task.hasError() && task.getResult() instanceof PayCenterData;
        String orderKey = com.bumptech.glide.DeviceUtils.B(type, ackModel.productId);
        PrefsHolder prefsHolder = PrefsHolder.INSTANCE;
        synchronized (prefsHolder) {
            prefsHolder.ensurePrefs();
            if (ok) {
                prefsHolder.editor.remove(orderKey).apply();
            } else if (ackStatus != 1) {
                prefsHolder.editor.putInt(orderKey, 1).apply();
            }
        }
        manager.onAckResult(PurchaseManager.buildPayOrder(0, type, ackModel.productId), ok,
                ok ? (PayCenterData) task.getResult() : null, (GoogleAckModel) ackModel);
        return null;
    }
}
