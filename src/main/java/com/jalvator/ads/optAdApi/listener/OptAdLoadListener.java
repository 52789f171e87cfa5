package com.jalvator.ads.optAdApi.listener;

import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.bean.OptStatus;

/** Load callbacks of a placement. */
public interface OptAdLoadListener {
    void onAdLoadFirst(OptAdInfo optAdInfo);

    void onAdLoadEnd(OptStatus status, OptAdInfo optAdInfo, OptAdError error);

    void cannotConcurrencyLoadByPlacementIsLoading();
}
