package ads.topon;

import android.app.Activity;
import android.content.Context;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.jalvator.ads.adapter.topon.ToponPlatform;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import com.jalvator.ads.optActualAd.impl.AdPlatform;
import com.jalvator.ads.optActualAd.impl.AppOpenAdapter;
import ads.core.AdComponent;
import ad.bid.BidResult;
import appcontext.AppContextHolder;

import java.util.Map;
import java.util.concurrent.RunnableScheduledFuture;

public final class ToponRewardedAd extends AppOpenAdapter {
    public ATRewardVideoAd rewardVideoAd;
    public RunnableScheduledFuture timeoutTask;
    public String adId = "";
    public int networkType = -1;
    public double ecpm = 0.0;

    public ToponRewardedAd(AdEventListener listener) {
        super(listener);
    }

    @Override
    public final void load() {
        rewardVideoAd = null;
    }

    @Override
    public final void reportError(String adId, BidResult bidResult) {
    }

    @Override
    public final boolean isReady() {
        return rewardVideoAd == null || !rewardVideoAd.isAdReady();
    }

    @Override
    public final void reportEvent(String adId, Map params) {
        this.adId = adId;
        AdLog.d("third", "[Topon] [激励] 开始加载，adId：" + adId);
        Context c = AppContextHolder.getInstance().getContext();
        if (rewardVideoAd == null) {
            rewardVideoAd = new ATRewardVideoAd(c, this.adId);
            if (!rewardVideoAd.isAdReady()) {
                removeFromLoaded();
            }
            rewardVideoAd.setAdSourceStatusListener(new ToponSourceListener(this, adId));
            rewardVideoAd.setAdListener(new ToponRewardListener(this, adId));
        } else if (!rewardVideoAd.isAdReady()) {
            removeFromLoaded();
        }
        rewardVideoAd.load();
    }

    @Override
    public final void release() {
        reportShowStart();
        removeFromLoaded();
    }

    @Override
    public final boolean show(Activity activity) {
        reportShowStart();
        AdLog.d("third", "[Topon] [激励] 开始show开始show，adId：" + adId);
        removeFromLoaded();
        if (rewardVideoAd != null && rewardVideoAd.isAdReady()) {
            rewardVideoAd.show(activity);
            return true;
        } else {
            return false;
        }
    }

    public final void removeFromLoaded() {
        AdPlatform adPlatform = AdComponent.getInstance().getPlatform(26);
        if (adPlatform instanceof ToponPlatform) {
            ToponPlatform toponPlatform = (ToponPlatform) adPlatform;
            toponPlatform.removeLoadedAdId(adId);
        }

    }
}
