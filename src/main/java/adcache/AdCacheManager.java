package adcache;

import cache.AdCache;

/** Loaded mixed banner/native ads (ad type 7). */
public final class AdCacheManager extends AdCache {
    public static volatile AdCacheManager sInstance;

    public static AdCacheManager getInstance() {
        if (sInstance == null) {
            synchronized (AdCacheManager.class) {
                if (sInstance == null) {
                    sInstance = new AdCacheManager();
                }
            }
        }
        return sInstance;
    }
}
