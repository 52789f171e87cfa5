package preload;

import cache.AdCache;

/** Loaded video ads (ad type 10). */
public final class PreloadCache extends AdCache {
    public static volatile PreloadCache sInstance;

    public static PreloadCache getInstance() {
        if (sInstance == null) {
            synchronized (PreloadCache.class) {
                if (sInstance == null) {
                    sInstance = new PreloadCache();
                }
            }
        }
        return sInstance;
    }
}
