package bidding;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATBiddingListener;
import com.jalvator.ads.adapter.toponCustom.BannerAdapter;

/**
 * The banner's bid also gives the adapter the view the won banner shows in, made with the
 * bid's context; a lost bid clears it.
 */
public final class BannerBidCallback extends CustomBidCallback {
    public final BannerAdapter adapter;
    public final Context context;

    public BannerBidCallback(BannerAdapter adapter, Context context, ATBiddingListener biddingListener) {
        super(biddingListener, "Banner");
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    protected void setReady(boolean ready) {
        adapter.isReady = ready;
        adapter.bannerView = ready ? new FrameLayout(context) : null;
    }
}
