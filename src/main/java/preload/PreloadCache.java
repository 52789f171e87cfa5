package preload;

import cache.AdCache;

/** Loaded video ads (ad type 10). */
public final class PreloadCache extends AdCache {
    /** Placement ids whose preload waits for the main screen; MainActivity replays them on resume. */
    public static final java.util.List<String> pendingLoads = new java.util.concurrent.CopyOnWriteArrayList<>();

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
