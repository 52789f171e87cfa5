package adhub;

import cache.AdCache;

/** Loaded rewarded interstitial ads (ad type 6). */
public final class AdManagerHub extends AdCache {
    public static volatile AdManagerHub sInstance;

    public static AdManagerHub getInstance() {
        if (sInstance == null) {
            synchronized (AdManagerHub.class) {
                if (sInstance == null) {
                    sInstance = new AdManagerHub();
                }
            }
        }
        return sInstance;
    }
}
