/*
 * Drives Google Play Billing purchases. It starts or restores orders, builds and launches the
 * billing flow from cached ProductDetails, and checks a completed purchase before submitting its
 * acknowledgement. The three PayEventListener methods pass payment results on to
 * PurchaseListenerDispatcher. Details are read from skuDetailsCache under the key
 * "skuType=<type>,sku=<id>", so a product must be cached before restoreOrder or launchBillingFlow
 * can open its purchase. billingClient must be set before startPay or restorePurchases query
 * purchases.
 */
package app.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.k_2;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryPurchasesParams;
import com.applovin.impl.c9_2;
import com.libs.paysdk.core.model.AckModel;
import com.libs.paysdk.core.model.GoogleAckModel;
import com.libs.paysdk.core.model.PayCenterData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.dispatch.CompletableTask;
import app.crash2.PayContext;
import app.billing.AdComponent;
import config.AdConfigKeys;
import pay.PayCallback;
import pay.PayEventListener;
import pay.PayOrder;
import pay.PayOrderBuilder;
import ads.manager.CallbackDispatcher;
import app.net.PrefsHolder;
import app.core2.DispatchHolder;
import task.TaskQueue;
import app.event.AdUtils;
import app.event.DimenUtils;

public final class PurchaseManager implements PayCallback, PayEventListener {
    /**
     * Volatile, so that a client assigned on one thread is seen by the threads that query it.
     */
    public volatile BillingClient billingClient;
    public AdLoadController payListener;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * ProductDetails keyed by "skuType=<type>,sku=<id>". restoreOrder and launchBillingFlow read
     * it, and a missing entry means no flow is launched.
     */
    public final ConcurrentHashMap skuDetailsCache = new ConcurrentHashMap();
    public final ConcurrentHashMap purchaseCache = new ConcurrentHashMap();
    public final AtomicBoolean connecting = new AtomicBoolean(false);

    public String pendingToken;
    public boolean restoring;
    /**
     * launchBillingFlow records skuType and sku just before launching. orderId is passed into
     * buildAckModel by handlePurchase.
     */
    public String skuType, sku, orderId;
    public final com.google.android.exoplayer2.video.SdkListenerDispatch timeoutRunnable;
    public final TaskQueue executor;

    public PurchaseManager() {
        this.timeoutRunnable = new com.google.android.exoplayer2.video.SdkListenerDispatch(this, 10);
        this.executor = new TaskQueue(12);
        // A BillingConnection is created with this manager, and the instance is not kept in any
        // field here.
        new BillingConnection(this);
    }

    @Override
    public final void onPayFailed(PayOrder payOrder, int code, int subCode, String msg) {
        PurchaseListenerDispatcher.instance.onPayFailed(payOrder, code, subCode, msg);
    }

    @Override
    public final void onPurchase(PayOrder payOrder, Purchase purchase) {
        PurchaseListenerDispatcher.instance.onPurchase(payOrder, purchase);
    }

    @Override
    public final void onAckResult(PayOrder payOrder, boolean ok, PayCenterData payCenterData, GoogleAckModel ackModel) {
        PurchaseListenerDispatcher.instance.onAckResult(payOrder, ok, payCenterData, ackModel);
    }

    public static PayOrder buildPayOrder(int type, String productType, String productId) {
        PayOrderBuilder builder = new PayOrderBuilder();
        // A null productType leaves the builder's default in place. For example, buildPayOrder(1,
        // "subs", "x") gives type 1, productType "subs" and payload "x".
        if (productType != null) builder.productType = productType;
        builder.payload = productId;
        builder.type = type;
        return builder.build();
    }

    public final void startPay(PayContext ctx, CallbackDispatcher callback) {
        PayOrder order = (PayOrder) ctx.order;
        // Type 1 orders query the owned purchases of the normalized product type. When
        // normalization yields null, the listener gets an empty list directly and no query is
        // made.
        if (order.type == 1) {
            String type = order.productType;
            c9_2 queryListener = new c9_2(this, order, null, callback, 5);
            String normalizedType = AdUtils.normalizeProductType(type);
            ArrayList skuList = new ArrayList();
            if (normalizedType == null) {
                queryListener.d(skuList);
            } else {
                QueryPurchasesParams.Builder queryBuilder = QueryPurchasesParams.newBuilder();
                queryBuilder.setProductType(normalizedType);
                QueryPurchasesParams params = queryBuilder.build();
                this.billingClient.queryPurchasesAsync(params, new androidx.health.platform.client.impl.ItemClickDispatch(11, queryListener, skuList));
            }
        } else {
            String orderId = order.payload;
            // The instanceof test turns a null payload into null, which the callback then receives
            // as the product id.
            callback.restoreOrder(!(orderId instanceof String) ? null : orderId);
        }
    }

    /**
     * A missing product fails the order as a failed restore. A product whose details are cached
     * opens its purchase; without cached details nothing is launched, as in launchBillingFlow.
     */
    @Override
    public final void restoreOrder(PayContext ctx, String productId) {
        PayOrder order = (PayOrder) ctx.order;
        // A null product id fails the order with code -101 and the restore-failure message.
        if (productId == null) {
            this.onPayFailed(order, -101, 0, "恢复购买失败");
            return;
        }
        // For example, productType "subs" and productId "p" look up the key "skuType=subs,sku=p".
        ProductDetails details = (ProductDetails) this.skuDetailsCache.get("skuType=" + order.productType + ",sku=" + productId);
        if (details != null) {
            launchBillingFlow(this, ctx, details);
        }
    }

    /**
     * Wraps the single product in a one-element list, builds a query key from the type and that
     * list, and runs the request with the callback wrapped in a listener.
     */
    public static void queryProductDetails(String productType, String product, ApiService callback) {
        ArrayList products = new ArrayList(1);
        products.add(product);
        AdComponent complexRequest = new AdComponent(29, 0);
        DispatchHolder keyBuilder = new DispatchHolder(27);
        keyBuilder.primary = productType;
        keyBuilder.freezeList(products);
        complexRequest.request = keyBuilder.buildQueryKey();
        com.google.android.exoplayer2.video.SdkListenerDispatch innerCallback = new com.google.android.exoplayer2.video.SdkListenerDispatch(callback, 11);
        complexRequest.callback = innerCallback;
        complexRequest.build().execute();
    }

    public final void restorePurchases(String rawType, String purchase, boolean replaceLast) {
        String normalizedTypeLocal = AdUtils.normalizeProductType(rawType);
        // An unrecognized type fails a type 1 order with code -101. Otherwise the owned purchases
        // are queried asynchronously, and replaceLast is handed to the query listener.
        if (normalizedTypeLocal == null) {
            this.onPayFailed(buildPayOrder(1, rawType, purchase), -101, 0, "恢复购买失败");
        } else {
            QueryPurchasesParams.Builder queryBuilder = QueryPurchasesParams.newBuilder();
            queryBuilder.setProductType(normalizedTypeLocal);
            QueryPurchasesParams params = queryBuilder.build();
            this.billingClient.queryPurchasesAsync(params, new com.google.android.exoplayer2.analytics.k_2(this, rawType, purchase, normalizedTypeLocal, replaceLast));
        }
    }

    public static void launchBillingFlow(PurchaseManager manager, PayContext ctx, ProductDetails details) {
        PayOrder order = (PayOrder) ctx.order;
        int type = order.type;
        com.bumptech.glide.DeviceUtils.J(type, order.productType, details.getProductId());
        // restoring is true only for type 1 orders. Those go back through restorePurchases with
        // replaceLast false instead of launching a flow.
        manager.restoring = type == 1;
        if (type == 1) {
            manager.restorePurchases(((PayOrder) ctx.order).productType, details.getProductId(), false);
        } else if (!((Activity) ((WeakReference) ctx.activityRef).get()).isFinishing()) {
            String outHolder = details.getProductType();
            String productIdHolder = details.getProductId();
            String userIdHolder = ctx.accountId;
            String profileIdHolder = ctx.profileId;
            k_2 subUpdate = (k_2) ctx.replacement;
            Activity activity = (Activity) ((WeakReference) ctx.activityRef).get();
            // Details are read again from the cache by their own type and id, so a flow launches
            // only when the cache holds an entry.
            ProductDetails detailsHolder = (ProductDetails) manager.skuDetailsCache.get("skuType=" + outHolder + ",sku=" + productIdHolder);
            if (detailsHolder != null) {
                List subOffers;
                BillingFlowParams.ProductDetailsParams productDetailsParams;
                ProductDetails details_ = detailsHolder;
                // Non-subscription products build their params from the details alone, with no
                // offer token.
                if (!"subs".equals(details_.getProductType())) {
                    BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
                    // setProductDetails also takes the one-time offer's token when there is one.
                    builder.setProductDetails(details_);
                    if (details_.getOneTimePurchaseOfferDetails() != null) {
                        details_.getOneTimePurchaseOfferDetails().getClass();
                    }
                    productDetailsParams = builder.build();
                } else if ((subOffers = details_.getSubscriptionOfferDetails()) == null || subOffers.isEmpty()) {
                    return;
                } else {
                    // 选择第一个订阅优惠方案
                    String firstOfferToken = ((ProductDetails.SubscriptionOfferDetails) subOffers.get(0)).getOfferToken();
                    BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
                    builder.setProductDetails(details_);
                    if (details_.getOneTimePurchaseOfferDetails() != null) {
                        details_.getOneTimePurchaseOfferDetails().getClass();
                    }
                    // An empty token for the first offer throws IllegalArgumentException instead
                    // of launching.
                    if (TextUtils.isEmpty(firstOfferToken)) {
                        throw new IllegalArgumentException("offerToken can not be empty");
                    } else {
                        builder.setOfferToken(firstOfferToken);
                        productDetailsParams = builder.build();
                    }
                }

                ArrayList paramsList = new ArrayList();
                paramsList.add(productDetailsParams);
                // skuType and sku are recorded only after the params have been built, immediately
                // before the launch.
                manager.skuType = outHolder;
                manager.sku = productIdHolder;
                BillingFlowParams flowParams;
                // With no replacement, a plain purchase flow carries the account and profile ids.
                if (subUpdate == null) {
                    BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                    builder.setProductDetailsParamsList(new ArrayList(paramsList));
                    builder.setObfuscatedAccountId(userIdHolder);
                    builder.setObfuscatedProfileId(profileIdHolder);
                    flowParams = builder.build();
                } else {
                    // A replacement takes the old purchase token and the replacement mode from the
                    // replacement object.
                    int replaceProrationMode = subUpdate.n_3;
                    String oldSkuPurchaseTokenJoined = subUpdate.u;
                    boolean hasOldSkuPurchaseToken = !TextUtils.isEmpty(oldSkuPurchaseTokenJoined);
                    boolean hasOldSkuPurchaseId = !TextUtils.isEmpty(null);
                    if (hasOldSkuPurchaseToken && hasOldSkuPurchaseId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    // No external transaction id is passed, so an empty old token throws here and
                    // a non-empty one continues.
                    if (!hasOldSkuPurchaseToken && !hasOldSkuPurchaseId) {
                        throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                    }
                    com.android.billingclient.api.i replaceParams = new com.android.billingclient.api.i(0);
                    replaceParams.v = oldSkuPurchaseTokenJoined;
                    replaceParams.u = replaceProrationMode;
                    replaceParams.w = null;
                    BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                    BillingFlowParams.SubscriptionUpdateParams.Builder oldSkuParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder();
                    oldSkuParams.setOldPurchaseToken((String) replaceParams.v);
                    oldSkuParams.setSubscriptionReplacementMode(replaceParams.u);
                    oldSkuParams.setOriginalExternalTransactionId((String) replaceParams.w);
                    builder.setSubscriptionUpdateParams(oldSkuParams.build());
                    builder.setProductDetailsParamsList(new ArrayList(paramsList));
                    builder.setObfuscatedAccountId(userIdHolder);
                    builder.setObfuscatedProfileId(profileIdHolder);
                    flowParams = builder.build();
                }

                int responseCodeHolder = manager.billingClient.launchBillingFlow(activity, flowParams).getResponseCode();
            }
        }
    }

    /**
     * Does nothing unless the purchase is non-null, the type is non-empty and purchase.getPurchaseState() returns
     * 1.
     */
    public final void handlePurchase(Purchase purchase, String type, boolean needCallback, boolean forceAck) {
        if (purchase == null || TextUtils.isEmpty(type) || purchase.getPurchaseState() != 1) return;
        String orderId = "";
        if (purchase.getAccountIdentifiers() != null) {
            orderId = purchase.getAccountIdentifiers().getObfuscatedAccountId();
        }
        if (needCallback) {
            // The callback order leaves type at the builder default and carries the first product
            // as its payload.
            String productId = (String) purchase.getProducts().get(0);
            PayOrderBuilder builder = new PayOrderBuilder();
            if (type != null) builder.productType = type;
            builder.payload = productId;
            this.onPurchase(builder.build(), purchase);
        }

        // Only the first product of the purchase is used for the stored ack key.
        String sku = (String) purchase.getProducts().get(0);
        String orderKey = com.bumptech.glide.DeviceUtils.B(type, sku);
        PrefsHolder prefsHolder = PrefsHolder.INSTANCE;
        int ackStatus;
        // The stored ack status is read under PrefsHolder's lock after ensurePrefs, and it is 0
        // when no entry exists.
        synchronized (prefsHolder) {
            prefsHolder.ensurePrefs();
            ackStatus = prefsHolder.prefs.getInt(orderKey, 0);
        }
        // Without a stored status of 1, subs need forceAck or a valid account id, while inapp
        // always needs a valid id. For example, an inapp purchase with an empty id returns here
        // without acknowledging.
        if (ackStatus != 1) {
            if ("subs".equals(type) && !forceAck && !AdConfigKeys.isValid(orderId)) return;
            if ("inapp".equals(type) && !AdConfigKeys.isValid(orderId)) return;
        }
        // The ack is submitted when the purchase is unacknowledged, its stored status is 1, or
        // forceAck is set. The work runs on CompletableTask.executor, and AckResultCallback
        // handles the result on the immediate executor.
        if (!purchase.isAcknowledged() || ackStatus == 1 || forceAck) {
            AckModel ackModel = DimenUtils.buildAckModel(purchase, ackStatus, type, this.orderId);
            CompletableTask.submit(new androidx.work.impl.utils.a_2(ackModel, 9), CompletableTask.executor).continueOn(new AckResultCallback(this, ackModel, purchase, type, ackStatus), CompletableTask.immediateExecutor);
        }
    }
}
