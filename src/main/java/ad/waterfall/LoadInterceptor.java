/*
 * Answers the cache's recheck query for a WaterfallLoader, posting follow-up work to the main
 * thread only when the loader is enabled and working.
 */
package ad.waterfall;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.DispatchRunnable;
import cache.CacheCheckListener;

public final class LoadInterceptor implements CacheCheckListener {
    public final WaterfallLoader loader;
    public final String key;

    @Override
    public final boolean shouldRecheck(int code) {
        // Code 22 never triggers a recheck; the main-thread handler is created on first use and
        // then reused.
        if (!this.loader.enabled || !this.loader.working || code == 22) {
            return false;
        }
        if (this.loader.mainHandler == null) {
            this.loader.mainHandler = new Handler(Looper.getMainLooper());
        }
        this.loader.mainHandler.post(new DispatchRunnable(this, 25));
        return true;
    }

    public LoadInterceptor(WaterfallLoader loader, String key) {
        this.loader = loader;
        this.key = key;
    }
}
