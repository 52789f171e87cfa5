/*
 * Runs Mintegral client-to-server bidding for one ad slot and supplies the buyer uid as the
 * bidding token. executeC2SBid picks a placement id, swapping in fixed test ids by ad type when
 * platform 14 debug is on. It then builds bid parameters by ad type and starts the bid with an
 * HttpTask listener that carries the caller's callback. Failures before the bid starts go to that
 * callback, cast to BidFailureCallback.
 */
package com.jalvator.ads.adapter.mintegral;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mbridge.msdk.mbbid.out.BannerBidRequestParams;
import com.mbridge.msdk.mbbid.out.BidManager;
import com.mbridge.msdk.mbbid.out.SplashBidRequestParams;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optActualAd.ad.BaseBidConfig;

import app.http.HttpTask;

import ad.bid.BidCallback;

import java.util.concurrent.atomic.AtomicReference;

import app.dispatch.DispatchRunnable2;

import debug.DebugUtils;

import x4.BidFailureCallback;

import app.ads3.AdCallbackAdapter;

public class MintegralBidConfig extends BaseBidConfig {
    public final AtomicReference<String> tokenReference = new AtomicReference<>(null);
    private final String TAG = "MintegralBidConfig";

    /**
     * 异步更新Bidder Token
     */
    private void refreshBidderToken(Context context) {
        try {
            // Posts the refresh to the main thread rather than a new thread; an exception while
            // posting is dropped.
            AdCallbackAdapter.getInstance().runOnMainThread(new DispatchRunnable2(this, context, 22));
        } catch (Exception ignore) {
        }
    }

    @Override
    public void executeC2SBid(Context ctx, String bidPayload, OptAdInfoInner adDataInfo, BidCallback onCompletionListener) {
        try {
            // Without ad data the bid cannot start: the callback gets a failure message, and a
            // null callback is simply skipped.
            if (adDataInfo == null) {
                if (onCompletionListener != null) {
                    ((BidFailureCallback) onCompletionListener).onFailure("adDataInfo == null");
                }
                return;
            }

            String placementId = adDataInfo.getAdId();

            // Debug ids replace the configured placement only for types 1 to 5; any other type
            // keeps the id from adDataInfo.
            if (DebugUtils.isPlatformDebug(14)) {
                if (adDataInfo.getAdType() == 2) {
                    placementId = "1542103";
                } else if (adDataInfo.getAdType() == 3) {
                    placementId = "1542107";
                } else if (adDataInfo.getAdType() == 1) {
                    placementId = "1542105";
                } else if (adDataInfo.getAdType() == 4) {
                    placementId = "1542101";
                } else if (adDataInfo.getAdType() == 5) {
                    placementId = "1566319";
                }
            }

            BidManager bidManager = null;
            if (adDataInfo.getAdType() == 1) {
                // Type 1 bids as a 320x50 dp banner and type 8 as a 300x250 dp banner, each size
                // converted to pixels first.
                BannerBidRequestParams bannerBidRequestParams = new BannerBidRequestParams("", placementId, DebugUtils.dpToPx(320), DebugUtils.dpToPx(50));
                bidManager = new BidManager(bannerBidRequestParams);
            } else if (adDataInfo.getAdType() == 8) {
                BannerBidRequestParams bannerBidRequestParams = new BannerBidRequestParams("", placementId, DebugUtils.dpToPx(300), DebugUtils.dpToPx(250));
                bidManager = new BidManager(bannerBidRequestParams);
            } else if (adDataInfo.getAdType() == 5) {
                // Type 5 bids with splash parameters, passing the fixed values 2, 30 and 30.
                int fd_time = 2;
                int timeout = 30;
                int resultCode = 30;
                SplashBidRequestParams splashBidRequestParams = new SplashBidRequestParams(
                        "",
                        placementId,
                        true,
                        fd_time,
                        timeout,
                        resultCode
                );
                bidManager = new BidManager(splashBidRequestParams);
            } else {
                // Every other type uses the plain constructor with only the placement id.
                bidManager = new BidManager("", placementId);
            }

            // The listener is set before bid() so the result has somewhere to go; HttpTask
            // receives this config, the callback and the context.
            bidManager.setBidListener(new HttpTask(this, onCompletionListener, ctx, 22));
            bidManager.bid();
        } catch (Throwable e) {
            // Any Throwable, including one from the SDK constructors or bid(), becomes the generic
            // message "Mintegral bid failed".
            if (onCompletionListener != null) {
                ((BidFailureCallback) onCompletionListener).onFailure("Mintegral bid failed");
            }
        }

    }

    @Override
    public void initBid(Context ctx) {
    }

    /**
     * 子类需要实现的方法：获取最新的 token
     */
    @Override
    public String getBiddingToken(@NonNull Context context) {
        try {
            // If reading the buyer uid throws, an empty string is returned instead of an
            // exception.
            return BidManager.getBuyerUid(context);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
