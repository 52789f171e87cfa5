package ads.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optBean.net.AdPlacementData;

import java.util.List;

import ad.waterfall.AdWaterfallLoader;
import ad.waterfall.BaseWaterfallLoader;
import ad.waterfall.PlacementRefreshTask;
import ad.waterfall.RuleLoadTask;
import ad.waterfall.RuleTask;
import ad.waterfall.WaterfallLoader;
import lorveno.TaskScheduler;
import consent.ConsentInfoHolder;
import consent.ConsentStatus;

/**
 * One callback object for several callers; kind picks what it does with its three arguments.
 * Kinds 24, 25 and 26 take a placement's full load list (dispatch) for a waterfall, mix-lite or
 * mix loader built with (loader, context, kind, rule). Kind 27 is the consent-update success
 * listener built with (consent info holder, result listener, kind, form listener); kind 28 the
 * consent-form listener built with (result listener, consent info holder, kind, activity).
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

    /** A full load's list: the loader groups it and loads off the main thread; none ends the run. */
    public void dispatch(List<OptAdInfoInner> loadList) {
        Context context = (Context) second;
        AdPlacementData.AdPlacementRule rule = (AdPlacementData.AdPlacementRule) third;
        boolean onMain = Looper.getMainLooper().getThread() == Thread.currentThread();
        switch (kind) {
            case 24: {
                BaseWaterfallLoader loader = (BaseWaterfallLoader) first;
                synchronized (loader.localAds) {
                    loader.localAds.clear();
                    loader.localAds.addAll(loadList);
                }
                loader.groups.clear();
                loader.classifyAds(rule);
                if (loader.bidAds.isEmpty() && loader.groups.isEmpty()) {
                    AdLog.d("algorithm", "[" + loader.adPlacement + "] 完整加载，没有可用的广告list");
                    loader.finishFlow(true, false);
                } else if (onMain) {
                    TaskScheduler.execute(new RuleTask(loader, context, rule));
                } else {
                    loader.loadGlobal(context, rule);
                }
                break;
            }
            case 25: {
                WaterfallLoader loader = (WaterfallLoader) first;
                synchronized (loader.getPendingAds()) {
                    loader.getPendingAds().clear();
                    loader.getPendingAds().addAll(loadList);
                }
                loader.classifyAds();
                if (loadList.isEmpty()) {
                    AdLog.d("algorithm", "[" + loader.getPlacementName() + "] 完整加载，没有可用的广告list");
                    loader.finishAlgorithm(true, false);
                } else if (onMain) {
                    TaskScheduler.execute(new RuleLoadTask(loader, context, rule));
                } else {
                    loader.startParallelLoad(context, rule);
                }
                break;
            }
            case 26: {
                AdWaterfallLoader loader = (AdWaterfallLoader) first;
                synchronized (loader.cachedAds) {
                    loader.cachedAds.clear();
                    loader.cachedAds.addAll(loadList);
                }
                loader.groupAds();
                if (loadList.isEmpty()) {
                    AdLog.d("algorithm", "[" + loader.placementId + "] 完整加载，没有可用的广告list");
                    loader.finishWork(true, false);
                    break;
                }
                int index = 0;
                for (OptAdInfoInner adInfo : loadList) {
                    adInfo.setIndex(index++);
                }
                loader.loadStartTime = System.currentTimeMillis();
                if (onMain) {
                    TaskScheduler.execute(new PlacementRefreshTask(loader, context, rule));
                } else {
                    loader.loadConcurrently(context, rule);
                }
                break;
            }
            default:
                throw new IllegalStateException("CallbackDispatcher kind " + kind + " takes no load list");
        }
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
}
