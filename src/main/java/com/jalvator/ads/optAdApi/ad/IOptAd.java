package com.jalvator.ads.optAdApi.ad;

import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

/** One placement of the ad layer: load, readiness and release. */
public interface IOptAd {
    int getAdType();

    void loadAd(boolean isBackground, OptAdLoadListener listener);

    boolean isLoadComplete();

    OptAdInfo isReady();

    OptAdInfo isReady(String scene);

    void shouldShow(String scene);

    void stopAutoLoad();

    void destroy();
}
