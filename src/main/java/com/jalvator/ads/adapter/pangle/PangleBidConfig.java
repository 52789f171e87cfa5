/*
 * Provides Pangle's bidding hooks. The bidding token is read from PAGSdk and the context is not
 * used. Bid setup looks up platform 6 in AdComponent and initialises it with an
 * InitCallbackAdapter wrapping this config.
 */
package com.jalvator.ads.adapter.pangle;

import android.content.Context;

import androidx.annotation.NonNull;

import ads.core.AdComponent;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optActualAd.ad.BaseBidConfig;

import ad.bid.BidCallback;

import ads.pangle.InitCallbackAdapter;

public class PangleBidConfig extends BaseBidConfig {

    @Override
    public String getBiddingToken(@NonNull Context context) {
        return PAGSdk.getBiddingToken();
    }

    @Override
    public void initBid(Context context) {
        AdComponent.getInstance().getPlatform(6).init(new InitCallbackAdapter(this, 0));
    }

    @Override
    public void executeC2SBid(Context activity, String bidId, OptAdInfoInner optAdModel, BidCallback listener) {

    }

}
