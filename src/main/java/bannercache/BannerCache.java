package bannercache;

import cache.AdCache;

/** Loaded rewarded ads (ad type 4). */
public final class BannerCache extends AdCache {
    public static volatile BannerCache sInstance;

    public static BannerCache getInstance() {
        if (sInstance == null) {
            synchronized (BannerCache.class) {
                if (sInstance == null) {
                    sInstance = new BannerCache();
                }
            }
        }
        return sInstance;
    }
}
