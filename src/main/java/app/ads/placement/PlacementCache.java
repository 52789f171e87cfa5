package app.ads.placement;

import android.content.Context;

import ads.core.AdConfigManager;
import ads.core.SdkInitializer;

import lorveno.AdStateHolder;

import ad.waterfall.PlacementLoader;

import appcontext.AppContextHolder;

import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;
import com.jalvator.ads.optBean.net.AdPlacementData;

import strategy.AdContainer;
import strategy.AdLoadHost;
import strategy.AdLiteContainer;

import java.util.HashMap;
import java.util.Map;

/**
 * PlacementCache is a singleton that caches PlacementLoader instances for different ad placements.
 * It helps in reusing ad loaders and managing their lifecycle.
 */
public final class PlacementCache {

    /**
     * The singleton instance of the PlacementCache.
     * It is declared as volatile to ensure visibility of changes across threads.
     */
    public static volatile PlacementCache instance;
    /**
     * Keyed by placement ID. createLoader results are stored only when non-null.
     */
    public final HashMap<String, PlacementLoader> loaders = new HashMap<String, PlacementLoader>();

    /**
     * Returns the singleton instance of the PlacementCache.
     * If the instance is not already created, it will be initialized in a thread-safe manner.
     *
     * @return The PlacementCache instance.
     */
    public static PlacementCache getInstance() {
        if (instance == null) {
            synchronized (PlacementCache.class) {
                if (instance == null)
                    instance = new PlacementCache();
            }
        }
        return instance;
    }

    /**
     * Creates a new PlacementLoader for a given placement ID.
     * The type of loader created depends on the strategy mode defined in the placement rule.
     *
     * @param placementId The ID of the ad placement.
     * @return A new PlacementLoader instance, or null if no placement rule is found.
     */
    public static PlacementLoader createLoader(String placementId) {
        Context context = AppContextHolder.getInstance().getContext();
        AdPlacementData.AdPlacementRule splacementRule = AdConfigManager.getInstance().getPlacementRule(context, placementId);
        if (splacementRule != null && splacementRule.getSetting() != null) {
            // Mix, waterfall and mix-lite each get their own loader type. Any other mode falls
            // back to AdContainer, like mix. Every loader is built with the same argument 4.
            return splacementRule.getSetting().getStrategyMode() == ControllerData.STRATEGY_MODE_MIX
                    ? new AdContainer(placementId, 4)
                    : (splacementRule.getSetting().getStrategyMode() == ControllerData.STRATEGY_MODE_WATERFALL
                    ? new AdLoadHost(placementId, 4)
                    : (splacementRule.getSetting().getStrategyMode() == ControllerData.STRATEGY_MODE_MIX_LITE
                    ? new AdLiteContainer(placementId, 4)
                    : new AdContainer(placementId, 4)));
        } else {
            // This happens when there is no rule or the rule has no setting. Callers must then
            // cache nothing.
            return null;
        }
    }

    /**
     * Refreshes all the PlacementLoader instances in the cache.
     * It iterates through the cached loaders and replaces a loader whose strategy mode has changed.
     * If the replaced loader was loading, the new loader starts loading.
     */
    public final void refreshLoaders() {
        Context context = AppContextHolder.getInstance().getContext();
        // put() below only replaces values of existing keys, so the map's structure is unchanged
        // and this iteration stays valid.
        for (Map.Entry<String, PlacementLoader> entry : loaders.entrySet()) {
            PlacementLoader loader = entry.getValue();
            if (loader == null) {
                continue; // Skip if loader is null
            }

            // Loading state and listener are captured before stopAutoLoad, so they can be carried
            // over to the replacement.
            boolean isLoading = loader.isLoading();
            String placementId = entry.getKey();
            OptAdLoadListener listener = loader.getListener();
            AdPlacementData.AdPlacementRule placementRule = AdConfigManager.getInstance().getPlacementRule(context, placementId);

            // A placement whose rule is gone or has no setting keeps its current loader.
            if (placementRule != null && placementRule.getSetting() != null) {
                int newStrategyMode = placementRule.getSetting().getStrategyMode();
                // The loader's getState() is compared with the configured strategy mode. Any
                // difference replaces the loader.
                if (newStrategyMode != loader.getState()) {
                    loader.stopAutoLoad();
                    PlacementLoader newLoader = createLoader(placementId);

                    if (newLoader != null) {
                        loaders.put(placementId, newLoader);

                        if (isLoading) {
                            newLoader.load(true, listener);
                            // When background auto-load is disabled and the app is not in the
                            // foreground, the new loader is shown right after its load starts.
                            if (SdkInitializer.getInstance().sdkConfig != null
                                    && SdkInitializer.getInstance().sdkConfig.isDisableAutoLoadInBackground()) {
                                if (!AdStateHolder.instance.isForeground) {
                                    newLoader.show();
                                }
                            }
                        }
                    } else {
                        // If no replacement can be built, the stopped loader stays in the map. The
                        // carried listener then gets a no-config load failure.
                        if (listener != null) {
                            OptAdErrorEnum error = OptAdErrorEnum.ERROR_LOAD_NO_CONFIG;
                            listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, new OptAdError(error.getCode(), 0, error.getMsg()));
                        }
                    }
                }
            }
        }
    }

}
