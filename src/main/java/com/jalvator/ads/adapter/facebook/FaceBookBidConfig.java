/*
 * Holds Meta bidding state: a shared token slot and a flag that allows only one token refresh to
 * run at a time. getBiddingToken asks the SDK for a token on each call, while initBid and
 * executeC2SBid have empty bodies.
 */
package com.jalvator.ads.adapter.facebook;

import android.content.Context;

import androidx.annotation.NonNull;

import com.facebook.ads.BidderTokenProvider;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optActualAd.ad.BaseBidConfig;

import ad.bid.BidCallback;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.dispatch.DispatchRunnable2;

public class FaceBookBidConfig extends BaseBidConfig {
    // 线程安全的原子引用，用于存储竞价出价Token
    public final AtomicReference<String> tokenReference = new AtomicReference<>(null);
    // 标志位，确保token刷新操作不会并发执行
    public final AtomicBoolean isComputingToken = new AtomicBoolean(false);

    private void refreshBidderToken(Context context) {
        // compareAndSet lets only the first caller start a refresh thread; later calls do nothing
        // until the flag is set back to false.
        if (isComputingToken.compareAndSet(false, true)) {
            try {
                Thread thread = new Thread(new DispatchRunnable2(this, context, 21));
                thread.start();
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public void initBid(Context ctx) {
    }

    @Override
    public String getBiddingToken(@NonNull Context ctx) {
        return BidderTokenProvider.getBidderToken(ctx);
    }

    @Override
    public void executeC2SBid(Context context, String bidPayload, OptAdInfoInner optAdInfoInner, BidCallback onCompletionListener) {

    }
}
