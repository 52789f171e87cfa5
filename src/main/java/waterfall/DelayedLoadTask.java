package waterfall;

import android.content.Context;

import adloader.AdLoadTask;
import adloader.AdLoaderCache;
import adloader.AdUnitHolder;
import ads.core.SdkInitializer;
import appcontext.AppContextHolder;
import autoload.AutoLoadRegistry;
import banner.BannerCacheHolder;
import banner.BannerPlacement;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;
import interstitial.InterstitialCacheHolder;
import interstitial.InterstitialPlacement;
import mixbanner.MixBannerNativeMgr;
import rd.PlacementManager;
import registry.LoaderRegistry;
import reward.RewardCacheHolder;
import reward.RewardMgr;
import sd.VideoPlacementManager;
import videoautoload.VideoAutoLoadRegistry;

/**
 * A load the hourly control put off. When it runs it makes the load its format would have made at
 * once: after SDK init, an AdLoadTask on the format's registry. kind names the format: 3 app open,
 * 4 banner, 5 interstitial, 6 mixed banner/native, 8 rewarded, 9 rewarded interstitial, 10 video;
 * the load task's type is kind - 3. manager is the format's placement holder.
 */
public final class DelayedLoadTask implements Runnable {
    private final Object manager;
    private final boolean autoLoad;
    private final OptAdLoadListener listener;
    private final int kind;

    public DelayedLoadTask(Object manager, boolean autoLoad, OptAdLoadListener listener, int kind) {
        this.manager = manager;
        this.autoLoad = autoLoad;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object registry;
        String placementId;
        switch (kind) {
            case 3:
                registry = AdLoaderCache.getInstance();
                placementId = ((AdUnitHolder) manager).placementId;
                break;
            case 4:
                registry = BannerCacheHolder.getInstance();
                placementId = ((BannerPlacement) manager).placementId;
                break;
            case 5:
                registry = InterstitialCacheHolder.getInstance();
                placementId = ((InterstitialPlacement) manager).placementId;
                break;
            case 6:
                registry = LoaderRegistry.getInstance();
                placementId = ((MixBannerNativeMgr) manager).placementId;
                break;
            case 8:
                registry = RewardCacheHolder.getInstance();
                placementId = ((RewardMgr) manager).placementId;
                break;
            case 9:
                registry = AutoLoadRegistry.getInstance();
                placementId = ((PlacementManager) manager).placementId;
                break;
            default:
                registry = VideoAutoLoadRegistry.getInstance();
                placementId = ((VideoPlacementManager) manager).placementId;
        }
        Context context = AppContextHolder.getInstance().getContext();
        SdkInitializer.getInstance().runAfterInit(context,
                new AdLoadTask(registry, placementId, listener, autoLoad, kind - 3));
    }
}
