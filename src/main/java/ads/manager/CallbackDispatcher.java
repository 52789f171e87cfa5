package ads.manager;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.fentevan.health.network.entity.resp.ProductGoods;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optBean.net.AdPlacementData;

import java.util.List;

import ad.waterfall.LoadListReceiver;

import app.crash2.PayContext;

import pay.PayCallback;

import consent.ConsentInfoHolder;
import consent.ConsentStatus;

import payhelper.PayHelper;

/**
 * One callback object for several callers; kind picks what it does with its three arguments.
 * Kinds 24, 25 and 26 take a placement's full load list (dispatch) for a waterfall, mix-lite or
 * mix loader built with (loader, context, kind, rule). Kind 27 is the consent-update success
 * listener built with (consent info holder, result listener, kind, form listener); kind 28 the
 * consent-form listener built with (result listener, consent info holder, kind, activity); kind 29
 * the pay flow's next step built with (pay channel, pay context, kind, null); kind 8 the subscribe
 * page's purchase built with (activity, plan, kind, its PayCallback).
 */
public final class CallbackDispatcher implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentForm.OnConsentFormDismissedListener {
    public final Object first;
    public final Object second;
    public final int kind;
    public final Object third;

    public CallbackDispatcher(Object first, Object second, int kind, Object third) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.third = third;
    }

    /** Kinds 24 to 26: a full load's list, handed to the loader that asked for it. */
    public void dispatch(List<OptAdInfoInner> loadList) {
        if (kind < 24 || kind > 26) {
            throw new IllegalStateException("CallbackDispatcher kind " + kind + " takes no load list");
        }
        ((LoadListReceiver) first).onLoadList((Context) second, (AdPlacementData.AdPlacementRule) third, loadList);
    }

    /** Kind 27: the consent info is up to date; the form shows if it is required. */
    @Override
    public void onConsentInfoUpdateSuccess() {
        CallbackDispatcher formListener = (CallbackDispatcher) third;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) formListener.third, formListener);
    }

    /** Kind 28: the consent flow is over (a form error included); ads load if consent allows. */
    @Override
    public void onConsentFormDismissed(FormError formError) {
        ConsentStatus.consentPending = false;
        boolean canRequestAds = ((ConsentInfoHolder) second).getConsentInformation().canRequestAds();
        ((ConsentUpdateListener) first).onConsentUpdated(canRequestAds);
    }

    /** Kind 29: the product the order goes on with (null when there is none), handed to its pay channel. */
    public void restoreOrder(String productId) {
        ((PayCallback) first).restoreOrder((PayContext) second, productId);
    }

    /** Kind 8: the subscriptions the store holds; the plan bought replaces the one held, if any. */
    public void onPurchasesHeld(BillingResult result, List<Purchase> purchases) {
        String oldPurchaseToken = "";
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && !purchases.isEmpty()) {
            oldPurchaseToken = purchases.get(0).getPurchaseToken();
        }
        PayHelper.INSTANCE.launchPurchaseFlow((Activity) first, (ProductGoods) second, oldPurchaseToken, (payhelper.PayCallback) third);
    }
}
