package app.ads.placement;

import cache.AdCache;

/**
 * AdManager is a singleton class that extends AdCache to provide a globally accessible
 * instance. It uses the double-checked locking pattern to ensure thread-safe
 * initialization of the singleton instance.
 */
public final class AdManager extends AdCache {

    /**
     * The singleton instance of the AdManager.
     * It is declared as volatile to ensure visibility of changes across threads.
     */
    public static volatile AdManager instance;

    /**
     * Returns the singleton instance of the AdManager.
     * If the instance is not already created, it will be initialized in a thread-safe manner.
     *
     * @return The AdManager instance.
     */
    public static AdManager getInstance() {
        // The first check runs without the lock, so callers pay nothing once the instance exists.
        if (instance == null) {
            synchronized (AdManager.class) {
                // Checked again under the lock, because another thread may have created the
                // instance between the first check and taking the lock.
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }
}
