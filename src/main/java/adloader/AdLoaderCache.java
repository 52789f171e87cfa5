/*
 * Keeps one process-wide map from placement id to loader for type 0 loads, and builds loaders from
 * each placement's strategy setting. AdLoadTask reads and fills the map. refreshLoaders later
 * swaps out any loader whose state no longer equals the configured strategy mode; the new loader
 * takes over the old one's listener and starts loading again if the old one was loading. The map
 * is a plain HashMap with no locking of its own.
 */
package adloader;

import android.content.Context;

import ads.core.AdConfigManager;
import ads.core.SdkInitializer;

import lorveno.AdStateHolder;

import ad.waterfall.PlacementLoader;

import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;
import com.jalvator.ads.optBean.net.AdPlacementData;

import strategy.AdContainer;
import strategy.AdLiteContainer;
import strategy.AdLoadHost;

import appcontext.AppContextHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class AdLoaderCache {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance. Only
     * the first caller that finds it null under the class lock creates it.
     */
    public static volatile AdLoaderCache sInstance;

    public final HashMap<String, PlacementLoader> loaders = new HashMap<>();

    public static AdLoaderCache getInstance() {
        if (sInstance == null) {
            synchronized (AdLoaderCache.class) {
                if (sInstance == null) {
                    sInstance = new AdLoaderCache();
                }
            }
        }
        return sInstance;
    }


    /**
     * Uses kind 0, the number AdLoadTask uses for this cache.
     */
    public static PlacementLoader createLoader(String placementId) {
        return createLoader(placementId, 0);
    }

    /**
     * Builds the loader of the placement's strategy (MIX, WATERFALL or MIX_LITE) for the ad-type
     * registry numbered kind, as AdLoadTask numbers them; null without a placement rule.
     */
    public static PlacementLoader createLoader(String placementId, int kind) {

        final Context context = AppContextHolder.getInstance().getContext();
        final AdPlacementData.AdPlacementRule placementRule = AdConfigManager.getInstance().getPlacementRule(context, placementId);

        // Stays null when the rule or its setting is missing; callers treat null as the no-config
        // error.
        PlacementLoader loader = null;
        if( placementRule != null && placementRule.getSetting() != null ) {
            if (placementRule.getSetting().getStrategyMode() == ControllerData.STRATEGY_MODE_MIX) {
                loader = new AdContainer(placementId, kind);
            } else if (placementRule.getSetting().getStrategyMode() == ControllerData.STRATEGY_MODE_WATERFALL) {
                loader = new AdLoadHost(placementId, kind);
            } else if (placementRule.getSetting().getStrategyMode() == ControllerData.STRATEGY_MODE_MIX_LITE) {
                loader = new AdLiteContainer(placementId, kind);
            } else {
                loader = new AdContainer(placementId, kind);
            }
        }
        return loader;
    }

    public final void refreshLoaders() {

        Context context = AppContextHolder.getInstance().getContext();

        final Set<Map.Entry<String, PlacementLoader>> entrySet = loaders.entrySet();
        for( Map.Entry<String, PlacementLoader> entry: entrySet ){
            final PlacementLoader loader = entry.getValue();
            if( loader == null ){
                continue;
            }
            // Captured before stopAutoLoad, so the replacement resumes only if the old loader was
            // loading.
            final boolean refresh = loader.isLoading();
            String placementId = entry.getKey();
            OptAdLoadListener listener = loader.getListener();

            final AdPlacementData.AdPlacementRule placementRule = AdConfigManager.getInstance().getPlacementRule(context, placementId);
            if( placementRule != null && placementRule.getSetting() != null ){
                // A loader whose getState() equals the configured strategy mode is kept as it is.
                if (placementRule.getSetting().getStrategyMode() != loader.getState()) {
                    loader.stopAutoLoad();

                    PlacementLoader newLoader = createLoader(placementId);
                    // When no new loader can be built, the stopped loader stays in the map and its
                    // listener receives the no-config failure.
                    if( newLoader == null ){
                        
                        if (listener != null) {
                            OptAdErrorEnum notConfig = OptAdErrorEnum.ERROR_LOAD_NO_CONFIG;
                            listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, new OptAdError(notConfig.getCode(), 0, notConfig.getMsg()));
                        }
                    } else{

                        // Putting to a key that is already present only replaces the value, which
                        // is not a structural change, so the entry-set iteration goes on without
                        // ConcurrentModificationException.
                        loaders.put(placementId, newLoader);

                        if (refresh) {
                            // Restarts as an auto load with the old listener, then applies the
                            // same background show() rule as AdLoadTask.
                            newLoader.load(true, listener);

                            if (SdkInitializer.getInstance().sdkConfig != null
                                    && SdkInitializer.getInstance().sdkConfig.isDisableAutoLoadInBackground()
                                    && !AdStateHolder.instance.isForeground) {
                                newLoader.show();
                            }
                        }
                    }
                }
            }
        }
    }

}
