/*
 * Cache-check hook for one placement that decides whether the owning loader should recheck. While
 * auto-loading is on and the loader is working, it posts a DispatchRunnable on the main-thread
 * handler and returns true. Platform id 22 returns false without posting.
 */
package ad.waterfall;

import android.os.Handler;
import android.os.Looper;

import strategy.AdContainer;
import cache.CacheCheckListener;
import app.dispatch.DispatchRunnable;

public final class PlacementLoadInterceptor implements CacheCheckListener {
    public final AdWaterfallLoader owner;
    public final String placementId;

    public PlacementLoadInterceptor(AdContainer owner, String placementId) {
        this.owner = owner;
        this.placementId = placementId;
    }

    @Override
    public final boolean shouldRecheck(int platformId) {
        AdWaterfallLoader l = owner;
        if (l.autoLoadEnabled && l.working) {
            if (platformId == 22) {
                return false;
            }
            // The handler is created lazily on the main looper and kept on the loader, so later
            // posts reuse it.
            if (l.handler == null) {
                l.handler = new Handler(Looper.getMainLooper());
            }
            l.handler.post(new DispatchRunnable(
                    this, 26));
            return true;
        }
        return false;
    }
}
