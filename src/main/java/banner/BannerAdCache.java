package banner;

import cache.AdCache;

/** Loaded banner ads (ad type 1). */
public final class BannerAdCache extends AdCache {
    public static volatile BannerAdCache sInstance;

    public static BannerAdCache getInstance() {
        if (sInstance == null) {
            synchronized (BannerAdCache.class) {
                if (sInstance == null) {
                    sInstance = new BannerAdCache();
                }
            }
        }
        return sInstance;
    }
}
