package bidding;

import com.anythink.core.api.ATBiddingListener;
import com.jalvator.ads.adapter.toponCustom.InterstitialAdapter;

public final class InterstitialBidCallback extends CustomBidCallback {
    public final InterstitialAdapter adapter;

    public InterstitialBidCallback(InterstitialAdapter adapter, ATBiddingListener biddingListener) {
        super(biddingListener, "插页");
        this.adapter = adapter;
    }

    @Override
    protected void setReady(boolean ready) {
        adapter.isReady = ready;
    }
}
