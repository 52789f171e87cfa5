package bidding;

import com.anythink.core.api.ATBiddingListener;
import com.jalvator.ads.adapter.toponCustom.RewardAdapter;

public final class RewardBidCallback extends CustomBidCallback {
    public final RewardAdapter adapter;

    public RewardBidCallback(RewardAdapter adapter, ATBiddingListener biddingListener) {
        super(biddingListener, "激励");
        this.adapter = adapter;
    }

    @Override
    protected void setReady(boolean ready) {
        adapter.isReady = ready;
    }
}
