/*
 * Adapts Meta rewarded video. Both load methods create a new RewardedVideoAd for the id and load
 * it with a MetaRewardListener; the second also attaches a bid payload. Both enable
 * fail-on-cache-failure. show plays the ad if one exists and resets the click counter that
 * MetaRewardListener compares with the limit. load destroys and clears the ad.
 */
package ads.meta;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.RewardedVideoAd;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AppOpenAdapter;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import appcontext.AppContextHolder;
import ad.bid.BidResult;

import java.util.Map;

public final class MetaRewardedAd extends AppOpenAdapter {
    public RewardedVideoAd rewardedVideoAd;
    public String adId       = "";
    /**
     * Clicks during the current show; reset in show and incremented by MetaRewardListener.
     */
    public int clickCount    = 0;

    public MetaRewardedAd(AdEventListener adEvent) {
        super(adEvent);
    }

    @Override
    public final void load() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
    }

    @Override
    public final void reportEvent(String adId, Map reportMap) {
        this.adId = adId;
        AdLog.d("third", "[Meta] [激励] 开始加载，adId：" + this.adId);
        Context context = AppContextHolder.getInstance().getContext();
        // Overwrites the field; a previous ad is destroyed only by load.
        rewardedVideoAd = new RewardedVideoAd(context, adId);

        RewardedVideoAd.RewardedVideoLoadAdConfig adLoadConfig = rewardedVideoAd.buildLoadAdConfig()
                .withAdListener(new MetaRewardListener(this))
                .withFailOnCacheFailureEnabled(true)
                .build_2();

        rewardedVideoAd.loadAd(adLoadConfig);
    }

    @Override
    public final void reportError(String adId, BidResult bidResult) {
        this.adId = adId;
        AdLog.d("third", "[Meta] [激励] 开始加载，adId：" + this.adId);
        Context context = AppContextHolder.getInstance().getContext();
        rewardedVideoAd = new RewardedVideoAd(context, adId);

        RewardedVideoAd.RewardedVideoLoadAdConfig adLoadConfig = rewardedVideoAd.buildLoadAdConfig()
                .withBid_2(bidResult.payload)
                .withAdListener(new MetaRewardListener(this))
                .withFailOnCacheFailureEnabled(true)
                .build_2();

        rewardedVideoAd.loadAd(adLoadConfig);
    }

    @Override
    public final boolean show(Activity activity) {
        AdLog.d("third", "[Meta] [激励] 开始调用show，adId：" + adId);
        // Returns false only when no ad object exists; it does not check that loading finished.
        if (rewardedVideoAd == null) return false;

        // Reset before showing, so clicks from an earlier show do not count toward this show's
        // limit.
        clickCount = 0;

        AdLog.d("third", "[Meta] [激励] 开始show，adId：" + adId);
        rewardedVideoAd.show();

        return true;
    }
}
