/*
 * Abstract per-platform bidding setup, built by BaseActualAdAdapter.getBaseBidConfig:
 * initialization, a bidding token for a context, and a C2S bid reported through a BidCallback.
 */
package com.jalvator.ads.optActualAd.ad;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalvator.ads.ad.data.OptAdInfoInner;

import ad.bid.BidCallback;

abstract public class BaseBidConfig {

    abstract public void initBid(Context context);

    abstract public String getBiddingToken(@NonNull Context context);

    abstract public void executeC2SBid(Context context, String adpositionId, OptAdInfoInner adInfoInner, BidCallback bidCallback);
}
