package interstitial;

import cache.AdCache;

/** Loaded interstitial ads (ad type 2). */
public final class InterstitialAdCache extends AdCache {
    public static volatile InterstitialAdCache sInstance;

    public static InterstitialAdCache getInstance() {
        if (sInstance == null) {
            synchronized (InterstitialAdCache.class) {
                if (sInstance == null) {
                    sInstance = new InterstitialAdCache();
                }
            }
        }
        return sInstance;
    }
}
