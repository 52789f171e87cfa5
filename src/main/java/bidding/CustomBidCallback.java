package bidding;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.jalvator.ads.admanager.log.AdLog;

import ad.waterfall.AdCallback;

import java.util.UUID;

/**
 * Answers a custom TopOn adapter's client-side bid from the app's own loader: a price reported as
 * progress wins the bid at that price, a finish without one loses it.
 */
public abstract class CustomBidCallback implements AdCallback {
    public final ATBiddingListener biddingListener;
    private final String tag;

    protected CustomBidCallback(ATBiddingListener biddingListener, String tag) {
        this.biddingListener = biddingListener;
        this.tag = tag;
    }

    /** Marks the adapter ready or not for the SDK's isAdReady. */
    protected abstract void setReady(boolean ready);

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(double price) {
        AdLog.d("third", "[ToponCustom] [" + tag + "] onC2SSuccess：" + price);
        setReady(true);
        if (biddingListener != null) {
            biddingListener.onC2SBiddingResultWithCache(
                    ATBiddingResult.success(price, UUID.randomUUID().toString(), null), null);
        }
    }

    @Override
    public void onFinish() {
        AdLog.d("third", "[ToponCustom] [" + tag + "] onC2SFailed");
        setReady(false);
        if (biddingListener != null) {
            biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid failed"), null);
        }
    }
}
