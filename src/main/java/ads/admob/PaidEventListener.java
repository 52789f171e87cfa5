/*
 * Handles AdMob paid events for six ad formats in one class, branching on kind: 0 app-open, 1
 * banner, 2 interstitial, 3 native, 4 rewarded, and any other value rewarded interstitial. Each
 * branch casts owner to the callback or task type for its kind, builds an AdPaid from the AdValue
 * and that ad's source ids, and passes it to reportPaidEvent and then reportPaidImpression. When
 * the request used a positive floor, the paid event is flagged as dynamic-floor. If its rounded
 * value also differs from the ecpm stored at load, it is sent to AdEventRelay as well.
 */
package ads.admob;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.jalvator.ads.ad.model.AdPaid;

import app.ads.bridge.AdEventRelay;
import app.event.DimenUtils;
import debug.DebugUtils;

import java.util.Random;

//广告收入状态上报OnPaidEventListener
public final class PaidEventListener implements OnPaidEventListener {
    /**
     * Its runtime type must match kind, or the cast in onPaidEvent throws ClassCastException.
     */
    public final Object owner;
    /**
     * Floor of the request this listener belongs to. Any value above zero marks every paid event
     * as dynamic-floor.
     */
    public final double floor;
    public final int kind;

    @Override
    public final void onPaidEvent(AdValue adValue) {
        switch (this.kind) {
            case 0: {
                AppOpenLoadCallback callback = (AppOpenLoadCallback) this.owner;
                AppOpenAdWrapper wrapper = callback.adHolder;
                // The first buildPaid argument differs per branch (5 here, then 1, 2, 3, 4 and 6)
                // and does not equal kind.
                AdPaid paid = AdmobUtils.buildPaid(5, adValue, wrapper.adSourceId, wrapper.adSourceInstanceId);
                if (this.floor > 0.0d) {
                    // Both sides are rounded prices compared as exact doubles. Example: a paid
                    // value rounding to 1.25 against a stored 1.25 is not recorded, while 1.30 is.
                    // When the floor is not positive this check is skipped, so the -1 default
                    // never takes part.
                    if (DimenUtils.roundPrice(paid.getPaid_value()) != wrapper.ecpm) {
                        AdEventRelay.getInstance().recordPaid(paid.getPaid_value(), wrapper.adUnitId);
                    }
                    paid.setDynamicFloor(true);
                }
                wrapper.reportPaidEvent(paid);
                wrapper.reportPaidImpression(paid);
                break;
            }
            case 1: {
                BannerAdWrapper bannerAd = ((BannerLoadTask) this.owner).bannerAd;
                AdPaid p = AdmobUtils.buildPaid(1, adValue, bannerAd.adSourceId, bannerAd.adSourceInstanceId);
                if (this.floor > 0.0d) {
                    if (DimenUtils.roundPrice(p.getPaid_value()) != bannerAd.cpmValue) {
                        AdEventRelay.getInstance().recordPaid(p.getPaid_value(), bannerAd.adUnitId);
                    }
                    p.setDynamicFloor(true);
                }
                bannerAd.reportPaidEvent(p);
                bannerAd.reportPaidImpression(p);
                break;
            }
            case 2: {
                InterstitialLoadTask task = ((InterstitialLoadCallback) this.owner).loadTask;
                InterstitialAdWrapper sourceWrapper = task.wrapper;
                AdPaid p = AdmobUtils.buildPaid(2, adValue, sourceWrapper.adSourceId, sourceWrapper.adSourceInstanceId);
                InterstitialAdWrapper interstitialWrapper = task.wrapper;
                if (DebugUtils.isDebugMode(interstitialWrapper.tag)) {
                    // In debug mode the paid value is replaced by a random integer from 0 to 99
                    // before the floor check. That value then feeds recordPaid and both reports.
                    p.setPaid_value(new Random().nextInt(100));
                }
                if (this.floor > 0.0d) {
                    if (DimenUtils.roundPrice(p.getPaid_value()) != interstitialWrapper.cpmValue) {
                        AdEventRelay.getInstance().recordPaid(p.getPaid_value(), interstitialWrapper.adUnitId);
                    }
                    p.setDynamicFloor(true);
                }
                interstitialWrapper.reportPaidEvent(p);
                interstitialWrapper.reportPaidImpression(p);
                break;
            }
            case 3: {
                AdmobNativeAd nativeAd = ((NativeLoadTask) this.owner).adHolder;
                AdPaid n = AdmobUtils.buildPaid(3, adValue, nativeAd.adSourceId, nativeAd.adSourceInstanceId);
                if (this.floor > 0.0d) {
                    if (DimenUtils.roundPrice(n.getPaid_value()) != nativeAd.price) {
                        AdEventRelay.getInstance().recordPaid(n.getPaid_value(), nativeAd.adId);
                    }
                    n.setDynamicFloor(true);
                }
                nativeAd.reportPaidEvent(n);
                nativeAd.reportPaidImpression(n);
                break;
            }
            case 4: {
                RewardedLoadTask task = ((AdmobRewardedLoadCallback) this.owner).holder;
                AdmobRewardedAd adapter = task.adapter;
                AdPaid r = AdmobUtils.buildPaid(4, adValue, adapter.adSourceId, adapter.adSourceInstanceId);
                AdmobRewardedAd adapter1 = task.adapter;
                if (this.floor > 0.0d) {
                    if (DimenUtils.roundPrice(r.getPaid_value()) != adapter1.ecpm) {
                        AdEventRelay.getInstance().recordPaid(r.getPaid_value(), adapter1.adId);
                    }
                    r.setDynamicFloor(true);
                }
                adapter1.reportPaidEvent(r);
                adapter1.reportPaidImpression(r);
                break;
            }
            // Every kind other than 0 to 4 lands here and assumes a
            // RewardedInterstitialLoadCallback owner.
            default: {
                RewardedInterstitialLoadTask task1 = ((RewardedInterstitialLoadCallback) this.owner).owner;
                AdmobRewardedInterstitialAd adapter2 = task1.adapter;
                AdPaid p2 = AdmobUtils.buildPaid(6, adValue, adapter2.adSourceId, adapter2.adSourceInstanceId);
                AdmobRewardedInterstitialAd adapter3 = task1.adapter;
                if (this.floor > 0.0d) {
                    if (DimenUtils.roundPrice(p2.getPaid_value()) != adapter3.ecpm) {
                        AdEventRelay.getInstance().recordPaid(p2.getPaid_value(), adapter3.adId);
                    }
                    p2.setDynamicFloor(true);
                }
                adapter3.reportPaidEvent(p2);
                adapter3.reportPaidImpression(p2);
                break;
            }
        }
    }

    public PaidEventListener(Object owner, double floor, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.floor = floor;
    }
}
