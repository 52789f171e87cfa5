// Stand-in for the ad mediation SDK's Vungle show adapter, which stands nowhere in this tree and
// whose network serves no ads here: not the real adapter. Interstitial and rewarded ads load
// through the Vungle stand-in, which answers no fill; the other formats get no ad object.
package lb;

import android.app.Activity;
import android.app.Application;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optActualAd.ad.BaseActualAdAdapter;
import com.jalvator.ads.optActualAd.ad.BaseBidConfig;
import com.jalvator.ads.optActualAd.impl.AdAdapter;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import com.jalvator.ads.optActualAd.impl.AppOpenAdapter;
import com.jalvator.ads.optActualAd.impl.BannerAdapter;
import com.jalvator.ads.optActualAd.impl.InterstitialAdapter;
import com.jalvator.ads.optActualAd.impl.NativeAdEventListener;
import com.jalvator.ads.optActualAd.impl.NativeAdapter;
import com.jalvator.ads.optActualAd.impl.PlaceholderAdapter;
import com.jalvator.ads.optActualAd.impl.RewardedAdapter;
import com.jalvator.ads.optActualAd.impl.SplashAdapter;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import java.util.Map;

import ad.bid.BidResult;
import ad.bid.LossReason;

public class VungleShowAdapter extends BaseActualAdAdapter {

    @Override
    public void onSdkInit(Application application) {
    }

    @Override
    public boolean isSingleCache(int adType) {
        return false;
    }

    @Override
    public Class<? extends BaseBidConfig> getBidConfig() {
        return null;
    }

    @Override
    public String getBidNUrl(String equallyId, OptAdInfoInner adInfoInner, double price) {
        return null;
    }

    @Override
    public String getBidBUrl(String equallyId, OptAdInfoInner adInfoInner, double price) {
        return null;
    }

    @Override
    public String getBidLUrl(String equallyId, OptAdInfoInner adInfoInner, double price, LossReason reason) {
        return null;
    }

    @Override
    public String getRequestErrPosition(String position) {
        return null;
    }

    @Override
    public String getShowErrPosition(String position) {
        return null;
    }

    @Override
    public RewardedAdapter createInterstitial(AdEventListener listener) {
        return new VungleInterstitial(listener);
    }

    @Override
    public AppOpenAdapter createRewarded(AdEventListener listener) {
        return new VungleRewarded(listener);
    }

    @Override
    public InterstitialAdapter createAppOpen(AdEventListener listener) {
        return null;
    }

    @Override
    public BannerAdapter createBanner(AdEventListener listener) {
        return null;
    }

    @Override
    public NativeAdapter createNative(NativeAdEventListener listener) {
        return null;
    }

    @Override
    public PlaceholderAdapter createVideo(AdEventListener listener) {
        return null;
    }

    @Override
    public SplashAdapter createRewardedInterstitial(AdEventListener listener) {
        return null;
    }

    /** Loads the placement through Vungle; a failure goes to the ad's listener as a platform load failure. */
    static void loadPlacement(final AdAdapter ad, String placementId) {
        Vungle.loadAd(placementId, new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {
                // The stand-in SDK never fills.
            }

            @Override
            public void onError(String id, VungleException exception) {
                ad.reportShowFailure(-1001, exception.getExceptionCode(), exception.getMessage());
            }
        });
    }

    static final class VungleInterstitial extends RewardedAdapter {
        VungleInterstitial(AdEventListener listener) {
            super(listener);
        }

        @Override
        public boolean show(Activity activity) {
            return false;
        }

        @Override
        public void reportError(String code, BidResult result) {
        }

        @Override
        public void reportEvent(String code, Map data) {
            loadPlacement(this, code);
        }

        @Override
        public void load() {
        }
    }

    static final class VungleRewarded extends AppOpenAdapter {
        VungleRewarded(AdEventListener listener) {
            super(listener);
        }

        @Override
        public boolean show(Activity activity) {
            return false;
        }

        @Override
        public void reportError(String code, BidResult result) {
        }

        @Override
        public void reportEvent(String code, Map data) {
            loadPlacement(this, code);
        }

        @Override
        public void load() {
        }
    }
}
