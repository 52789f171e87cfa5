/*
 * Lazily created process-wide AdCache subclass; getInstance uses double-checked locking on a
 * volatile field, so only one instance is built.
 */
package adloader;

import cache.AdCache;

public final class AdLoaderManager extends AdCache {

    public static volatile AdLoaderManager sInstance;

    public static AdLoaderManager getInstance() {
        if (sInstance == null) {
            synchronized (AdLoaderManager.class) {
                if (sInstance == null) {
                    sInstance = new AdLoaderManager();
                }
            }
        }
        return sInstance;
    }

}
