package strategy;

import adcache.AdCacheManager;
import adhub.AdManagerHub;
import adloader.AdLoaderManager;
import banner.BannerAdCache;
import bannercache.BannerCache;
import cache.AdCache;
import interstitial.InterstitialAdCache;
import preload.PreloadCache;

/**
 * The ad cache of each loader registry kind, numbered as AdLoadTask numbers the registries: 0 app
 * open, 1 banner, 2 interstitial, 3 mixed banner/native, 4 native, 5 rewarded, 6 rewarded
 * interstitial, 7 video. The loaders' base constructors ask for their cache before a subclass can
 * store its kind, so begin() hands the kind over on the constructing thread.
 */
final class CacheKinds {
    private static final ThreadLocal<Integer> PENDING = new ThreadLocal<>();

    private CacheKinds() {
    }

    static String begin(String placementId, int kind) {
        PENDING.set(kind);
        return placementId;
    }

    static int pending() {
        Integer kind = PENDING.get();
        return kind == null ? 0 : kind;
    }

    static AdCache of(int kind) {
        switch (kind) {
            case 1: return BannerAdCache.getInstance();
            case 2: return InterstitialAdCache.getInstance();
            case 3: return AdCacheManager.getInstance();
            case 4: return app.ads.placement.AdManager.getInstance();
            case 5: return BannerCache.getInstance();
            case 6: return AdManagerHub.getInstance();
            case 7: return PreloadCache.getInstance();
            default: return AdLoaderManager.getInstance();
        }
    }
}
