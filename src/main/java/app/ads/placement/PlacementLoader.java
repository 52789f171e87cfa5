package app.ads.placement;

import android.content.Context;

import ads.core.AdConfigManager;
import ads.core.SdkInitializer;

import lorveno.AdStateHolder;

import ad.waterfall.CacheTask;

import adloader.AdLoadTask;

import ads.creator.NativeAdFactory;

import schedule.DelayScheduler;

import appcontext.AppContextHolder;

import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

import java.util.Random;

/**
 * PlacementLoader handles the loading of an ad for a given placement.
 * It determines whether to load an ad immediately or schedule a delayed load
 * based on the SDK configuration and the current ad state.
 */
public final class PlacementLoader {
    public final String placementId;
    public NativeAdFactory handler;

    /**
     * Constructs a new PlacementLoader for a specific placement ID.
     * @param placementId The ID of the ad placement.
     */
    public PlacementLoader(String placementId) {
        this.placementId = placementId;
    }

    /**
     * Loads an ad for the placement.
     * Unless isLoadEnd is set, the load is scheduled with a random delay of 2 to 20 minutes
     * when hourly load control is enabled, the ad state allows a delay and the scheduler is enabled.
     * Otherwise, the placement config is loaded and the ad load is started.
     * @param isLoadEnd When true, the delayed scheduling is skipped.
     * @param listener The listener to notify on ad load completion.
     */
    public final void load(boolean isLoadEnd, OptAdLoadListener listener) {
        // This requires sdkConfig to be non-null. When isLoadEnd is true, the call always takes
        // the immediate path.
        if (!isLoadEnd && SdkInitializer.getInstance().sdkConfig.isLoadHourlyControl() && !AdStateHolder.instance.isForeground && DelayScheduler.isEnabled()) {
            // nextInt(19) yields 0 to 18, so the delay is 2 to 20 minutes. For example, 5 gives 7
            // * 60 * 1000 = 420000 ms.
            int delay = (new Random().nextInt(19) + 2) * 60 * 1000; // 2 to 20 minutes in milliseconds
            // The delayed task carries the same listener and flag.
            DelayScheduler.postDelayed(delay, new CacheTask(this, isLoadEnd, listener, 7));
        } else {
            PlacementCache cache = PlacementCache.getInstance();
            String placementId = this.placementId;
            cache.getClass();

            Context context = AppContextHolder.getInstance().getContext();
            // The ad load starts only from the config callback, after the placement config has
            // loaded.
            AdConfigManager.getInstance().loadConfig(context, new AdLoadTask(cache, placementId, listener, isLoadEnd, 4));
        }

    }
}
