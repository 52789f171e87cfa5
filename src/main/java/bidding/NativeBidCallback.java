package bidding;

import com.anythink.core.api.ATBiddingListener;
import com.jalvator.ads.adapter.toponCustom.NativeAdapter;

public final class NativeBidCallback extends CustomBidCallback {
    public final NativeAdapter adapter;

    public NativeBidCallback(NativeAdapter adapter, ATBiddingListener biddingListener) {
        super(biddingListener, "原生");
        this.adapter = adapter;
    }

    @Override
    protected void setReady(boolean ready) {
        adapter.isReady = ready;
    }
}
