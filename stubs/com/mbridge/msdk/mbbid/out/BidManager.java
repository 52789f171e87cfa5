// Stand-in for the Mintegral (MBridge) SDK, which no registry serves: not the real SDK. Ads are not
// served here: loads report no fill, so the app's adapters and waterfall run on.
package com.mbridge.msdk.mbbid.out;

import android.content.Context;

import com.mbridge.msdk.StandIn;

public class BidManager {
    private final CommonBidRequestParams params;
    private BidListennning listener;

    public BidManager(String placementId, String unitId) {
        this(new CommonBidRequestParams(placementId, unitId));
    }

    public BidManager(CommonBidRequestParams params) {
        this.params = params;
    }

    public void setBidListener(BidListennning listener) {
        this.listener = listener;
    }

    /** Bids, and reports that no bid came back, on the main thread. */
    public void bid() {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onFailed("no bid: " + StandIn.NO_FILL);
            }
        });
    }

    /** The buyer token for server-side bidding: none without the SDK. */
    public static String getBuyerUid(Context context) {
        return "";
    }
}
