package ads.topon;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.jalvator.ads.adapter.topon.ToponPlatform;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import com.jalvator.ads.optActualAd.impl.AdPlatform;
import com.jalvator.ads.optActualAd.impl.BannerAdapter;

import appcontext.AppContextHolder;
import ad.bid.BidResult;
import ads.core.AdComponent;
import app.ads3.AdCallbackAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.RunnableScheduledFuture;

/**
 * Banner adapter around one ATBannerView. reportEvent builds and loads the view, and show attaches
 * it to a container.
 */
public final class ToponBannerAd extends BannerAdapter {
    public String adId = "";
    public ATBannerView bannerView;
    public int adaptiveHeight = 0;
    /**
     * -1 means not yet resolved, and the listeners take their generic branch while it holds.
     */
    public int networkType = -1;
    public double fallbackEcpm = 0.0;
    public RunnableScheduledFuture timeoutFuture;

    public ToponBannerAd(AdEventListener eventHandler) {
        super(eventHandler);
    }

    public final void removeLoadedAdId3() {
        AdPlatform platform = AdComponent.getInstance().getPlatform(26);
        if (platform instanceof ToponPlatform) {
            ToponPlatform pf = (ToponPlatform) platform;
            pf.removeLoadedAdId(adId);
        }
    }

    @Override
    public final boolean isReady3() {
        if (bannerView != null) {
            if (bannerView.checkAdStatus() != null) {
                // Returns the negation of the SDK ready flag. It returns true when there is no
                // view or no status.
                return !bannerView.checkAdStatus().isReady();
            }
        }
        return true;
    }

    @Override
    public final void load() {
        // Only drops the view reference; loading happens in reportEvent.
        bannerView = null;
    }

    @Override
    public final void reportLoaded(String s, int i, BidResult bidResult, Map map) {

    }

    @Override
    public final void release() {
        reportShowStart();
        removeLoadedAdId3();
    }

    @Override
    public final boolean show(ViewGroup container) {
        // Clears the loaded mark for adId so the same id can load again.
        reportShowStart();
        removeLoadedAdId3();
        AdLog.d("third", "[Topon] [Banner] 开始调用show，adId：" + adId);
        if (bannerView != null) {
            AdLog.d("third", "[Topon] [Banner] 开始show，adId：" + adId);
            // View changes are posted to the main thread. show returns true once the task is
            // posted, before the view is added. Any existing children are removed first.
            AdCallbackAdapter.getInstance().runOnMainThread(() -> {
                container.removeAllViews();

                var flp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                container.addView(bannerView, flp);
            });
            return true;
        }
        return false;
    }

    @Override
    public final void reportEvent(int adType, String adId, Map extra) {
        this.adId = adId;
        Context context = AppContextHolder.getInstance().getContext();
        AdLog.d("third", "[Topon] [Banner] 开始加载，adId：" + adId);
        float widthFactor;
        // Height is the screen width divided by this factor. On a 1080 px screen: 1080 / 1.2 = 900
        // for adType 1002, otherwise 1080 / 6.4 = 168.75, truncated to 168.
        if (adType == 1002) {
            widthFactor = 1.2f;
        } else {
            widthFactor = 6.4f;
        }

        var metrics = context.getResources().getDisplayMetrics();
        var bannerWidth = metrics.widthPixels;
        int h = (int) (bannerWidth / widthFactor);
        adaptiveHeight = h;
        bannerView = new ATBannerView(context);
        bannerView.setPlacementId(adId);
        ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(
                bannerWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        bannerView.setLayoutParams(lp);
        // Passes the screen width as the adaptive width, with type and orientation 0.
        HashMap<String, Object> mp = new HashMap<>();
        mp.put("adaptive_type", 0);
        mp.put("adaptive_orientation", 0);
        mp.put("adaptive_width", bannerWidth);
        bannerView.setLocalExtra(mp);

        // Both listeners are attached before loadAd so callbacks of this load reach them.
        bannerView.setAdSourceStatusListener(new BannerSourceListener(this, adId));
        bannerView.setBannerAdListener(new ToponBannerListener(this, adId));
        // Clears a stale loaded mark unless the view already holds a ready ad, so onBannerLoaded's
        // hasLoadedAdId check does not reject this load.
        if (bannerView.checkAdStatus() == null || !bannerView.checkAdStatus().isReady()) {
            removeLoadedAdId3();
        }
        bannerView.loadAd();
    }
}
