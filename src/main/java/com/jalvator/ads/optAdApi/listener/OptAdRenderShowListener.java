package com.jalvator.ads.optAdApi.listener;

import com.jalvator.ads.optAdApi.bean.OptAdInfo;

/** Show callbacks of an ad rendered into a container (banner, native). */
public interface OptAdRenderShowListener extends OptAdShowListener {
    void onAdRefresh(OptAdInfo optAdInfo);

    void onAdDelayReady();
}
