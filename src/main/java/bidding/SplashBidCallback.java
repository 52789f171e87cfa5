package bidding;

import com.anythink.core.api.ATBiddingListener;
import com.jalvator.ads.adapter.toponCustom.SplashAdapter;

public final class SplashBidCallback extends CustomBidCallback {
    public final SplashAdapter adapter;

    public SplashBidCallback(SplashAdapter adapter, ATBiddingListener biddingListener) {
        super(biddingListener, "开屏");
        this.adapter = adapter;
    }

    @Override
    protected void setReady(boolean ready) {
        adapter.isReady = ready;
    }
}
