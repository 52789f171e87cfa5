/*
 * Contract for a placement loader: start a load with a listener, report state, readiness and
 * completion, show, cancel, control auto-loading and take a progress callback.
 */
package ad.waterfall;

import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

public interface PlacementLoader {
    OptAdLoadListener getListener();

    int getState();

    boolean isLoadComplete();

    boolean isLoading();

    boolean isReady();

    void load(boolean flag, OptAdLoadListener listener);

    void cancel();

    void destroy();

    void report(Object data, String tag);

    void setAutoLoad(boolean enabled);

    void setCallback(AdCallback callback);

    void show();

    void stopAutoLoad();
}
