/*
 * Asks its loader to schedule a fresh load when a cached ad has been used, logging the event under
 * the given tag.
 */
package ad.waterfall;

import cache.CacheCheckListener;
import strategy.AdLoadHost;

public final class CacheReuseListener implements CacheCheckListener {
    // 广告加载器
    public final BaseWaterfallLoader loader;
    // 标签
    public final String tag;

    @Override
    public final boolean shouldRecheck(int platformId) {
        BaseWaterfallLoader baseWaterfallLoader = this.loader;
        // A recheck happens only while the loader is both repeating and workStarted, and never for
        // platform 22. A true result means scheduleLoad(true) was already called.
        if (!baseWaterfallLoader.repeating || !baseWaterfallLoader.workStarted || platformId == 22) {
            return false;
        }
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(new StringBuilder("["), this.tag, "] 缓存被用，准备重新检查", "algorithm");
        this.loader.scheduleLoad(true);
        return true;
    }

    public CacheReuseListener(AdLoadHost adLoadHost, String tag) {
        this.loader = adLoadHost;
        this.tag = tag;
    }
}
