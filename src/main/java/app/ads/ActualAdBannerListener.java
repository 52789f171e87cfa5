/*
 * Adapts the ad source's AdEventListener callbacks onto a single ActualAdBanner, with each
 * callback forwarded to one banner method that the code fixes, not the names; for example, onClick
 * calls onClose. Three counters make the class stateful. The first load result (onClose or
 * onCallback) and the first show result (onComplete2 or onErrorCode) pass on as success, and later
 * ones are handled as refreshes that are only reported. Refresh work on the banner's fields runs
 * while holding the banner's monitor.
 */
package app.ads;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.ad.model.AdPaid;
import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optActualAd.ad.ActualAdBanner;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import com.jalvator.ads.optAdApi.listener.OptAdRenderShowListener;

import listener.AdNativeListener;
import ads.creator.AdEventForwarder;
import report.AdEventReporter;

public final class ActualAdBannerListener implements AdEventListener {

    /**
     * The one banner that receives every event; it is set once in the constructor.
     */
    public final ActualAdBanner banner;
    /**
     * Counts load results from onClose and onCallback. Zero means no load result has been seen
     * yet.
     */
    public int loadCount;
    /**
     * Counts onShowError calls. Once it is nonzero, later load results take the refresh branch
     * instead of reporting load success.
     */
    public int errorCount;
    /**
     * Counts show results from onComplete2 and onErrorCode. The first one is the show success and
     * later ones are refreshes.
     */
    public int showCount;

    public ActualAdBannerListener(ActualAdBanner banner) {
        this.banner = banner;
        this.loadCount = 0;
        this.errorCount = 0;
        this.showCount = 0;
    }

    @Override
    public final void onClick() {
        this.banner.onClose();
    }

    @Override
    public final void onImpression() {
        this.banner.onAdExpired();
    }

    @Override
    public final void onEvent2(int code, int ignored) {
        this.banner.onRewardWithInstance(code, ignored);
    }

    @Override
    public final void onClose() {
        // Any load after an earlier load or error is only reported, with no wrapped instance. For
        // example, the first onClose with both counts at 0 calls onLoadSuccess, and a second
        // onClose sees loadCount 1 and only reports.
        if (this.loadCount != 0 || this.errorCount != 0) {
            ActualAd ad = this.banner;
            // The null check and the report happen under the banner's monitor, the same lock the
            // show-refresh paths below take.
            synchronized (ad) {
                if (ad.adInfoInner != null) {
                    AdEventReporter.reportEvent(ad.adInfoInner, null);
                }
                System.nanoTime();
            }
        } else {
            this.banner.onLoadSuccess();
        }
        // This is incremented in both branches, so only the very first call, made before any
        // error, can report load success.
        this.loadCount++;
    }

    @Override
    public final void onShowError(int code, int subCode, String msg) {
        // A failure is forwarded as a load failure only before any load result or earlier error.
        // Later failures just raise errorCount.
        if (this.loadCount == 0 && this.errorCount == 0) {
            ActualAdBanner banner = this.banner;
            banner.onLoadFailed(code, subCode, msg);
            // Error code -1001 also destroys the banner right after the failure is forwarded.
            if (code == -1001) {
                banner.destroy();
            }
        }
        this.errorCount++;
    }

    @Override
    public final void onDismiss() {
        this.banner.onClick();
    }

    @Override
    public final void onReward(int instance) {
        this.banner.onClickWithInstance(instance);
    }

    @Override
    public final void onFloorPrice(double price) {
        this.banner.updateEcpm(price);
    }

    /**
     * The first show reports show success. Later shows are treated as refreshes: the refresh timer
     * is cancelled, render listeners get onAdRefresh, detail is reported, and the loader listener
     * gets onAdImpression.
     */
    @Override
    public final void onComplete2() {
        if (this.showCount == 0) {
            this.banner.onShowSuccess();
        } else {
            ActualAd ad = this.banner;
            synchronized (ad) {
                ad.cancelRefreshTimer();
                if (ad.showListener instanceof OptAdRenderShowListener) {
                    OptAdRenderShowListener renderListener = (OptAdRenderShowListener) ad.showListener;
                    renderListener.onAdRefresh(ad.adInfo);
                }
                OptAdInfoInner inner = ad.adInfoInner;
                if (inner != null) {
                    AdEventReporter.reportEventDetail(null, inner, ad.adPositionId, ad.placementId);
                }
                System.nanoTime();
            }
            // After the lock is released, the loader listener is told of the impression only when
            // the banner's callback is an AdEventForwarder and its loader has a listener set.
            AdNativeListener callback = this.banner.callback;
            if (callback instanceof AdEventForwarder) {
                cd.AdEventListener listener = ((AdEventForwarder) callback).loader.listener;
                if (listener != null) {
                    listener.onAdImpression();
                }
            }
        }
        this.showCount++;
    }

    @Override
    public final void onShow() {
        this.banner.onAdLoadStart();
    }

    @Override
    public final void onCallback(int instance) {
        // This matches onClose, but the first result goes to onLoadSuccessWithInstance and later
        // results report the wrapped instance looked up for this id.
        if (this.loadCount != 0 || this.errorCount != 0) {
            ActualAd ad = this.banner;
            synchronized (ad) {
                if (ad.adInfoInner != null) {
                    OptAdInfoInner.WrappedInstance wrapped = ad.findWrappedInstance(instance);
                    AdEventReporter.reportEvent(ad.adInfoInner, wrapped);
                }
                System.nanoTime();
            }
        } else {
            this.banner.onLoadSuccessWithInstance(instance);
        }
        this.loadCount++;
    }

    @Override
    public final void onErrorCode(int instance) {
        // This matches onComplete2, but the detail report carries the wrapped instance looked up
        // for this id instead of null.
        if (this.showCount == 0) {
            this.banner.onShowSuccessWithInstance(instance);
        } else {
            ActualAd ad = this.banner;
            synchronized (ad) {
                ad.cancelRefreshTimer();
                if (ad.showListener instanceof OptAdRenderShowListener) {
                    OptAdRenderShowListener renderListener = (OptAdRenderShowListener) ad.showListener;
                    renderListener.onAdRefresh(ad.adInfo);
                }
                if (ad.adInfoInner != null) {
                    OptAdInfoInner.WrappedInstance wrapped = ad.findWrappedInstance(instance);
                    AdEventReporter.reportEventDetail(wrapped, ad.adInfoInner, ad.adPositionId, ad.placementId);
                }
                System.nanoTime();
            }
            AdNativeListener callback = this.banner.callback;
            if (callback instanceof AdEventForwarder) {
                cd.AdEventListener listener = ((AdEventForwarder) callback).loader.listener;
                if (listener != null) {
                    listener.onAdImpression();
                }
            }
        }
        this.showCount++;
    }

    @Override
    public final void onEcpm(double ecpm) {
        this.banner.onEcpmUpdate(ecpm);
    }

    @Override
    public final void onBidPrice(double price) {
        this.banner.onPriceLoaded(price);
    }

    @Override
    public final void onLoadFailure(int reason) {
        this.banner.onReward(reason);
    }

    @Override
    public final void onPlayError(int code, int subCode, String msg) {
        this.banner.onShowFailed(code, subCode, msg);
    }

    @Override
    public final void onPaid(AdPaid adPaid) {
        this.banner.reportPaid(adPaid);
    }

    @Override
    public final void onPaidEvent(AdPaid adPaid) {
        this.banner.onAdmobPingBack(adPaid);
    }
}
