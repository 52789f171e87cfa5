package com.applovin.impl;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.jalvator.ads.ad.data.OptAdInfoInner;

import java.util.List;

import ad.bid.BidResult;
import ad.floor.BidListener;
import ad.waterfall.AdWaterfallLoader;
import ad.waterfall.BidResultListener;
import ad.waterfall.WaterfallLoader;
import ads.manager.CallbackDispatcher;
import pay.PayOrder;

/**
 * The end of a waterfall's bid branch (kind 6: WaterfallLoader, kind 7: AdWaterfallLoader). Once
 * the bid order is ready, the best bid price and its platform go to the BidResultListener (-1.0 /
 * -1 when no instance bid), then the ordered bid list is loaded; the load chain releases the bid
 * branch's latch count when it ends, and an empty list releases it at once.
 * Kind 5 (PurchaseManager.startPay, built with manager, order, null, dispatcher) takes a restore's
 * purchases (d): the one holding the order's product goes on, by its product id, to the
 * dispatcher's restoreOrder, and null when no purchase holds it.
 */
public final class c9_2 implements BidListener {
    public final Object loader;
    public final Object bidList;
    public final Object listener;
    public final Object context;
    public final int kind;

    public c9_2(Object loader, Object bidList, Object listener, Object context, int kind) {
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
            ((WaterfallLoader) loader).loadAd((Context) context, instances, -1.0, false, false);
        } else {
            ((AdWaterfallLoader) loader).loadAd((Context) context, instances, -1.0, false, false);
        }
    }

    /** Kind 5: the purchases found for a restore order. */
    public final void d(List purchases) {
        PayOrder order = (PayOrder) bidList;
        String productId = null;
        for (Object o : purchases) {
            List products = ((Purchase) o).getProducts();
            if (order.payload == null ? !products.isEmpty() : products.contains(order.payload)) {
                productId = order.payload == null ? (String) products.get(0) : order.payload;
                break;
            }
        }
        ((CallbackDispatcher) context).restoreOrder(productId);
    }
}
