package strategy;

import ad.waterfall.AdCallback;
import ad.waterfall.PlacementLoader;
import ad.waterfall.WaterfallLoader;
import cache.AdCache;
import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

/** A placement's loader under the mix-lite strategy. */
public class AdLiteContainer extends WaterfallLoader implements PlacementLoader {
    private final int kind;
    private final boolean constructed;

    public AdLiteContainer(String placementId, int kind) {
        super(CacheKinds.begin(placementId, kind));
        this.kind = kind;
        this.constructed = true;
    }

    /** The registry kind, which also picks the format's loader (7 and up: video). */
    public int getLoaderType() {
        return kind;
    }

    @Override
    public AdCache getCacheManager() {
        return CacheKinds.of(constructed ? kind : CacheKinds.pending());
    }

    @Override
    public OptAdLoadListener getListener() {
        return loadListener;
    }

    @Override
    public int getState() {
        return ControllerData.STRATEGY_MODE_MIX_LITE;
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
        this.enabled = autoLoad;
        startWork(false);
    }

    @Override
    public void cancel() {
        stopWork();
    }

    @Override
    public void report(Object data, String tag) {
        putExtra(data, tag);
    }

    @Override
    public void setAutoLoad(boolean enabled) {
        this.enabled = enabled;
    }

    /** A mix-lite loader reports no load progress. */
    @Override
    public void setCallback(AdCallback callback) {
    }

    /** Stops the running work; AdLoadTask calls it when loading in the background is off. */
    @Override
    public void show() {
        stopWork();
    }

    @Override
    public void stopAutoLoad() {
        this.enabled = false;
        stopWork();
    }
}
