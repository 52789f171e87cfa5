/*
 * Runs one ad load request, once the ad config is ready, against a per-ad-type registry of
 * placement loaders passed in as target. type picks the registry: 0 AdLoaderCache, 1
 * BannerCacheHolder, 2 InterstitialCacheHolder, 3 LoaderRegistry, 4 PlacementCache, 5
 * RewardCacheHolder, 6 AutoLoadRegistry, and any other value VideoAutoLoadRegistry. Each branch
 * reuses the loader cached under placementId, or builds and caches a new one. It then calls
 * load(autoLoad, listener) and may call show(). When there is no config or no loader can be built,
 * the listener gets a failed status with the no-config error.
 */
package adloader;

import android.content.Context;

import ads.core.AdConfigManager;
import core.LoadAction;
import ads.core.SdkInitializer;

import lorveno.AdStateHolder;

import app.ads.placement.PlacementCache;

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

import banner.BannerCacheHolder;
import interstitial.InterstitialCacheHolder;
import registry.LoaderRegistry;
import reward.RewardCacheHolder;
import autoload.AutoLoadRegistry;
import videoautoload.VideoAutoLoadRegistry;

import appcontext.AppContextHolder;

public final class AdLoadTask implements LoadAction, ads.core.ApiService {

    /**
     * Registry the load runs against. It must be the class that matches type, since each branch
     * casts it without a check and a mismatch throws ClassCastException.
     */
    public final Object target;
    public final String placementId;
    public final OptAdLoadListener listener;
    /**
     * Passed to loader.load. When true, it also allows the show() call that can follow a load.
     */
    public final boolean autoLoad;

    /**
     * Ad-type selector read by execute(). Values 0 to 6 map to fixed registries, and every other
     * value falls to the video auto-load branch.
     */
    public final int type;

    public AdLoadTask(Object target, String placementId, OptAdLoadListener listener, boolean autoLoad, int type) {
        this.type = type;
        this.target = target;
        this.placementId = placementId;
        this.listener = listener;
        this.autoLoad = autoLoad;
    }

    /**
     * Handed to AdConfigManager.loadConfig: once the config is loaded the load starts, and without
     * a config it fails.
     */
    @Override
    public final void onConfigLoaded() {
        // Reads the config singleton at callback time. A null config routes to fail(), and no
        // loader is created or cached.
        if (AdConfigManager.getInstance().adConfig != null) {
            execute();
        } else {
            fail();
        }
    }

    @Override
    public final void execute() {
        // The dispatch only chooses the registry and the loader factory; every branch follows the
        // same order of lookup, create, cache and load.
        switch (type) {
            case 0: doLoadBusiness();
                    break;
            case 1: doLoadControl();
                    break;
            case 2: doLoadInterstitial();
                break;
            case 3:doLoadAds();
                    break;
            case 4: doLoadNative();
                    break;
            case 5: doLoadReward();
                break;
            case 6: doControlAutoLoad();
                break;
            default: doVideoAutoLoad();
        }
    }

    @Override
    public final void fail() {
        // Every case falls through to default, so each type reports the same ERROR_LOAD_NO_CONFIG
        // failure. With a null listener the call does nothing.
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
        default:{
            if (listener != null) {
                OptAdErrorEnum notConfig = OptAdErrorEnum.ERROR_LOAD_NO_CONFIG;
                listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, new OptAdError(notConfig.getCode(), 0, notConfig.getMsg()));
            }
        }
    }
    }

    /**
     * Type 0 path. A loader already in AdLoaderCache.loaders is reused, so repeat requests for one
     * placement share its state; otherwise createLoader builds one with kind 0 from the placement
     * rule.
     */
    private void doLoadBusiness() {
        AdLoaderCache loaderCache = (AdLoaderCache) target;
        PlacementLoader loader = loaderCache.loaders.get(placementId);
        if (loader == null) {
            // 创建loader
            loader = AdLoaderCache.createLoader(placementId);
            // A null loader means there is no placement rule or no setting for this id. Nothing is
            // cached, so a later request tries creation again. Example: placementId "p1" with no
            // rule gives STATUS_FAILED and leaves the map without a "p1" entry.
            if (loader == null) {
                if (listener != null) {
                    OptAdErrorEnum notConfig = OptAdErrorEnum.ERROR_LOAD_NO_CONFIG;
                    listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, new OptAdError(notConfig.getCode(), 0, notConfig.getMsg()));
                }
                return;
            } else {
                loaderCache.loaders.put(placementId,loader);
            }
        }
        // Runs for cached and new loaders alike. The listener is handed to the loader, which
        // reports the outcome.
        loader.load(autoLoad, listener);

        // show() follows only when all three hold: this is an auto load, the SDK config exists and
        // returns true from isDisableAutoLoadInBackground, and AdStateHolder reports the app is
        // not in the foreground. With a null sdkConfig the check stops before calling its method.
        if (autoLoad && SdkInitializer.getInstance().sdkConfig != null
                && SdkInitializer.getInstance().sdkConfig.isDisableAutoLoadInBackground()
                && !AdStateHolder.instance.isForeground) {
            loader.show();
        }
    }

    /**
     * Type 1 path: the same steps over BannerCacheHolder and its own createLoader.
     */
    private void doLoadControl() {
        BannerCacheHolder loaderCache = (BannerCacheHolder) target;
        PlacementLoader loader = loaderCache.loaders.get(placementId);
        if (loader == null) {
            loader = BannerCacheHolder.createLoader(placementId);
            if (loader == null) {
                if (listener != null) {
                    OptAdErrorEnum notConfig = OptAdErrorEnum.ERROR_LOAD_NO_CONFIG;
                    listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, new OptAdError(notConfig.getCode(), 0, notConfig.getMsg()));
                }
                return;
            } else {
                loaderCache.loaders.put(placementId,loader);
            }
        }
        loader.load(autoLoad, listener);
        if (autoLoad && SdkInitializer.getInstance().sdkConfig != null
                && SdkInitializer.getInstance().sdkConfig.isDisableAutoLoadInBackground()
                && !AdStateHolder.instance.isForeground) {
            loader.show();
        }
    }

    /**
     * Type 2 path over InterstitialCacheHolder; a failed creation leaves its map untouched.
     */
    private void doLoadInterstitial() {
        InterstitialCacheHolder loaderCache = (InterstitialCacheHolder) target;
        PlacementLoader loader = loaderCache.loaders.get(placementId);
        if (loader == null) {
            loader = InterstitialCacheHolder.createLoader(placementId);
            if (loader == null) {
                if (listener != null) {
                    OptAdErrorEnum notConfig = OptAdErrorEnum.ERROR_LOAD_NO_CONFIG;
                    listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, new OptAdError(notConfig.getCode(), 0, notConfig.getMsg()));
                }
                return;
            } else {
                loaderCache.loaders.put(placementId,loader);
            }
        }
        loader.load(autoLoad, listener);
        if (autoLoad && SdkInitializer.getInstance().sdkConfig != null
                && SdkInitializer.getInstance().sdkConfig.isDisableAutoLoadInBackground()
                && !AdStateHolder.instance.isForeground) {
            loader.show();
        }
    }

    /**
     * Type 4 path over PlacementCache, with the same reuse, create and show rules.
     */
    private void doLoadNative() {
        PlacementCache loaderCache = (PlacementCache) target;
        PlacementLoader loader = loaderCache.loaders.get(placementId);
        if (loader == null) {
            loader = PlacementCache.createLoader(placementId);
            if (loader == null) {
                if (listener != null) {
                    OptAdErrorEnum notConfig = OptAdErrorEnum.ERROR_LOAD_NO_CONFIG;
                    listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, new OptAdError(notConfig.getCode(), 0, notConfig.getMsg()));
                }
                return;
            } else {
                loaderCache.loaders.put(placementId,loader);
            }
        }
        loader.load(autoLoad, listener);
        if (autoLoad && SdkInitializer.getInstance().sdkConfig != null
                && SdkInitializer.getInstance().sdkConfig.isDisableAutoLoadInBackground()
                && !AdStateHolder.instance.isForeground) {
            loader.show();
        }
    }

    /**
     * Type 5 path over RewardCacheHolder, with the same reuse, create and show rules.
     */
    private void doLoadReward() {
        RewardCacheHolder loaderCache = (RewardCacheHolder) target;
        PlacementLoader loader = loaderCache.loaders.get(placementId);
        if (loader == null) {
            loader = RewardCacheHolder.createLoader(placementId);
            if (loader == null) {
                if (listener != null) {
                    OptAdErrorEnum notConfig = OptAdErrorEnum.ERROR_LOAD_NO_CONFIG;
                    listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, new OptAdError(notConfig.getCode(), 0, notConfig.getMsg()));
                }
                return;
            } else {
                loaderCache.loaders.put(placementId,loader);
            }
        }
        loader.load(autoLoad, listener);
        if (autoLoad && SdkInitializer.getInstance().sdkConfig != null
                && SdkInitializer.getInstance().sdkConfig.isDisableAutoLoadInBackground()
                && !AdStateHolder.instance.isForeground) {
            loader.show();
        }
    }

    /**
     * Type 6 path over AutoLoadRegistry, with the same reuse, create and show rules.
     */
    private void doControlAutoLoad() {
        AutoLoadRegistry loaderCache = (AutoLoadRegistry) target;
        PlacementLoader loader = loaderCache.loaders.get(placementId);
        if (loader == null) {
            loader = AutoLoadRegistry.createLoader(placementId);
            if (loader == null) {
                if (listener != null) {
                    OptAdErrorEnum notConfig = OptAdErrorEnum.ERROR_LOAD_NO_CONFIG;
                    listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, new OptAdError(notConfig.getCode(), 0, notConfig.getMsg()));
                }
                return;
            } else {
                loaderCache.loaders.put(placementId,loader);
            }
        }
        loader.load(autoLoad, listener);
        if (autoLoad && SdkInitializer.getInstance().sdkConfig != null
                && SdkInitializer.getInstance().sdkConfig.isDisableAutoLoadInBackground()
                && !AdStateHolder.instance.isForeground) {
            loader.show();
        }
    }

    /**
     * Fallback for every type outside 0 to 6. Unlike the other paths, it builds the loader here
     * instead of through a registry factory, and always with kind 7.
     */
    private void doVideoAutoLoad() {
        VideoAutoLoadRegistry loaderCache = (VideoAutoLoadRegistry) target;
        PlacementLoader loader = loaderCache.loaders.get(placementId);
        if (loader == null) {
            final Context context = AppContextHolder.getInstance().getContext();

            loader = null;

            // Looks up the rule with the application context from AppContextHolder. A missing rule
            // or setting leaves loader null.
            final AdPlacementData.AdPlacementRule placementRule = AdConfigManager.getInstance().getPlacementRule(context, placementId);
            if (placementRule != null && placementRule.getSetting() != null) {
                // Strategy mode selects the loader class: MIX gives AdContainer, WATERFALL gives
                // AdLoadHost, MIX_LITE gives AdLiteContainer, and any other mode also gives
                // AdContainer. This matches AdLoaderCache.createLoader except for the kind.
                if (placementRule.getSetting().getStrategyMode() == ControllerData.STRATEGY_MODE_MIX) {
                    loader = new AdContainer(placementId, 7);
                } else if (placementRule.getSetting().getStrategyMode() == ControllerData.STRATEGY_MODE_WATERFALL) {
                    loader = new AdLoadHost(placementId, 7);
                } else if (placementRule.getSetting().getStrategyMode() == ControllerData.STRATEGY_MODE_MIX_LITE) {
                    loader = new AdLiteContainer(placementId, 7);
                } else {
                    loader = new AdContainer(placementId, 7);
                }
            }

            if (loader == null) {
                if (listener != null) {
                    OptAdErrorEnum notConfig = OptAdErrorEnum.ERROR_LOAD_NO_CONFIG;
                    listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, new OptAdError(notConfig.getCode(), 0, notConfig.getMsg()));
                }
                return;
            } else {
                loaderCache.loaders.put(placementId,loader);
            }
        }
        loader.load(autoLoad, listener);
        if (autoLoad && SdkInitializer.getInstance().sdkConfig != null
                && SdkInitializer.getInstance().sdkConfig.isDisableAutoLoadInBackground()
                && !AdStateHolder.instance.isForeground) {
            loader.show();
        }
    }


    /**
     * Type 3 path over LoaderRegistry, with the same reuse, create and show rules.
     */
    private void doLoadAds() {
        LoaderRegistry loaderCache = (LoaderRegistry) target;
        PlacementLoader loader = loaderCache.loaders.get(placementId);
        if (loader == null) {
            loader = LoaderRegistry.createLoader(placementId);
            if (loader == null) {
                if (listener != null) {
                    OptAdErrorEnum notConfig = OptAdErrorEnum.ERROR_LOAD_NO_CONFIG;
                    listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, new OptAdError(notConfig.getCode(), 0, notConfig.getMsg()));
                }
                return;
            } else {
                loaderCache.loaders.put(placementId,loader);
            }
        }
        loader.load(autoLoad, listener);
        if (autoLoad && SdkInitializer.getInstance().sdkConfig != null
                && SdkInitializer.getInstance().sdkConfig.isDisableAutoLoadInBackground()
                && !AdStateHolder.instance.isForeground) {
            loader.show();
        }
    }

    

}
