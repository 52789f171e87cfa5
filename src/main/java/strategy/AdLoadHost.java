package strategy;

import ad.waterfall.AdCallback;
import ad.waterfall.BaseWaterfallLoader;
import ad.waterfall.PlacementLoader;
import cache.AdCache;
import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

/** A placement's loader under the waterfall strategy (groups loaded one after another). */
public class AdLoadHost extends BaseWaterfallLoader implements PlacementLoader {
    /** The ad format (0 app open ... 7 video), also the cache registry kind; the loader picks its ad loaders by it. */
    public final int adType;
    private final boolean constructed;

    public AdLoadHost(String placementId, int kind) {
        super(CacheKinds.begin(placementId, kind));
        this.adType = kind;
        this.constructed = true;
    }

    @Override
    public AdCache getCacheManager() {
        return CacheKinds.of(constructed ? adType : CacheKinds.pending());
    }

    @Override
    public OptAdLoadListener getListener() {
        return loadListener;
    }

    @Override
    public int getState() {
        return ControllerData.STRATEGY_MODE_WATERFALL;
    }

    @Override
    public boolean isLoading() {
        return workStarted;
    }

    @Override
    public boolean isReady() {
        return firstLoaded;
    }

    @Override
    public void load(boolean autoLoad, OptAdLoadListener listener) {
        loadListener = listener;
        repeating = autoLoad;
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
        repeating = enabled;
    }

    @Override
    public void setCallback(AdCallback callback) {
        attach(callback);
    }

    /** Stops the running work; AdLoadTask calls it when loading in the background is off. */
    @Override
    public void show() {
        stopWork();
    }

    @Override
    public void stopAutoLoad() {
        repeating = false;
        stopWork();
    }
}
