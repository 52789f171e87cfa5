package com.applovin.impl;

import android.content.Context;

import com.jalvator.ads.ad.data.OptAdInfoInner;

import java.util.List;

import ad.bid.BidResult;
import ad.floor.BidListener;
import ad.waterfall.AdWaterfallLoader;
import ad.waterfall.BidResultListener;
import ad.waterfall.WaterfallLoader;

/**
 * The end of a waterfall's bid branch (kind 6: WaterfallLoader, kind 7: AdWaterfallLoader). Once
 * the bid order is ready, the best bid price and its platform go to the BidResultListener (-1.0 /
 * -1 when no instance bid), then the ordered bid list is loaded; the load chain releases the bid
 * branch's latch count when it ends, and an empty list releases it at once.
 */
public final class c9_2 implements BidListener {
    public final Object loader;
    public final List bidList;
    public final Object listener;
    public final Context context;
    public final int kind;

    public c9_2(Object loader, List bidList, Object listener, Context context, int kind) {
        this.loader = loader;
        this.bidList = bidList;
        this.listener = listener;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onListReady(List instances) {
        double bestPrice = -1.0;
        int bestPlatform = -1;
        for (Object o : instances) {
            OptAdInfoInner info = (OptAdInfoInner) o;
            BidResult bid = info.getBidInfo();
            if (info.getBidType() != 0 && bid != null && bid.price > bestPrice) {
                bestPrice = bid.price;
                bestPlatform = info.getPlatformId();
            }
        }
        ((BidResultListener) listener).onBidResult(bestPrice, bestPlatform);
        if (kind == 6) {
            ((WaterfallLoader) loader).loadAd(context, instances, -1.0, false, false);
        } else {
            ((AdWaterfallLoader) loader).loadAd(context, instances, -1.0, false, false);
        }
    }
}
