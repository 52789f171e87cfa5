package strategy;

import ad.waterfall.AdCallback;
import ad.waterfall.AdWaterfallLoader;
import ad.waterfall.PlacementLoader;
import cache.AdCache;
import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

/** A placement's loader under the mix strategy (bids and waterfall groups loaded together). */
public class AdContainer extends AdWaterfallLoader implements PlacementLoader {
    /** The ad format (0 app open ... 7 video), also the cache registry kind; the loader picks its ad loaders by it. */
    public final int adFormat;
    private final boolean constructed;

    public AdContainer(String placementId, int kind) {
        super(CacheKinds.begin(placementId, kind));
        this.adFormat = kind;
        this.constructed = true;
    }

    @Override
    public AdCache getCacheManager() {
        return CacheKinds.of(constructed ? adFormat : CacheKinds.pending());
    }

    @Override
    public OptAdLoadListener getListener() {
        return loadListener;
    }

    @Override
    public int getState() {
        return ControllerData.STRATEGY_MODE_MIX;
    }

    @Override
    public boolean isLoading() {
        return working;
    }

    @Override
    public boolean isReady() {
        return hasLoaded;
    }

    @Override
    public void load(boolean autoLoad, OptAdLoadListener listener) {
        loadListener = listener;
        autoLoadEnabled = autoLoad;
        startWork(false);
    }

    @Override
    public void cancel() {
        stopWork();
    }

    @Override
    public void report(Object data, String tag) {
        setParam(data, tag);
    }

    @Override
    public void setAutoLoad(boolean enabled) {
        autoLoadEnabled = enabled;
    }

    /** Stops the running work; AdLoadTask calls it when loading in the background is off. */
    @Override
    public void show() {
        stopWork();
    }

    @Override
    public void stopAutoLoad() {
        autoLoadEnabled = false;
        stopWork();
    }
}
