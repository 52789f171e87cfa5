package com.google.android.exoplayer2.video;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.jalvator.ads.optActualAd.impl.AdAdapter;

import java.util.List;

import ads.manager.CallbackDispatcher;
import app.billing.ApiService;

/**
 * One callback object for several SDK listener types; kind picks the behaviour and how target
 * is read. Kinds 15 and 16 hand an AdMob rewarded (interstitial) ad's reward to its adapter; kind
 * 17 hands a consent update failure to the consent-form listener; kind 11 hands a product query's
 * details to its ApiService (PurchaseManager.queryProductDetails); kind 12 hands the subscriptions
 * held to the subscribe page's purchase (CallbackDispatcher kind 8).
 */
public final class SdkListenerDispatch implements OnUserEarnedRewardListener, ConsentInformation.OnConsentInfoUpdateFailureListener,
        Continuation, ProductDetailsResponseListener, PurchasesResponseListener {
    public final Object target;
    public final int kind;

    public SdkListenerDispatch(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        switch (kind) {
            case 15:
            case 16:
                ((AdAdapter) target).reportLoadFailure(1);
                break;
            default:
                throw new IllegalStateException("SdkListenerDispatch kind " + kind + " takes no reward");
        }
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // Kind 17: a failed consent update ends the consent flow as a dismissed form does.
        if (kind == 17) {
            ((ConsentForm.OnConsentFormDismissedListener) target).onConsentFormDismissed(formError);
            return;
        }
        throw new IllegalStateException("SdkListenerDispatch kind " + kind + " takes no consent failure");
    }

    @Override
    public final Object then(Task task) {
        // Kind 5: a crash report was handed to the transport; its file is deleted once it was.
        if (kind == 5) {
            if (task.isSuccessful()) {
                ((app.crash2.CrashReportRecord) task.getResult()).file.delete();
                return true;
            }
            return false;
        }
        throw new IllegalStateException("SdkListenerDispatch kind " + kind + " continues no task");
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        if (kind == 11) {
            ((ApiService) target).onProductDetails(billingResult, list);
            return;
        }
        throw new IllegalStateException("SdkListenerDispatch kind " + kind + " takes no product details");
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        if (kind == 12) {
            ((CallbackDispatcher) target).onPurchasesHeld(billingResult, list);
            return;
        }
        throw new IllegalStateException("SdkListenerDispatch kind " + kind + " takes no purchases");
    }
}
