package ad.floor;

import android.content.Context;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdPlatform;
import com.jalvator.ads.optBean.net.AdPlacementData;

import java.util.ArrayList;
import java.util.Iterator;

import ad.bid.BidResult;
import ads.core.AdComponent;
import bid.BidDispatcher;
import floor.CloudSmithLimiter;

/**
 * The bid step of the Java waterfall loaders, as WaterfallLoader.startBid does it: instances a
 * limiter blocks leave the given list, then one server bid is sent for the rest and the ordered
 * list reaches the listener through a BidOrderTask.
 */
public final class FloorBidder {

    public static void bid(Context context, AdPlacementData.AdPlacementRule rule, ArrayList ads, BidListener listener) {
        Iterator iterator = ads.iterator();
        while (iterator.hasNext()) {
            OptAdInfoInner ad = (OptAdInfoInner) iterator.next();
            if (CloudSmithLimiter.isPlatformLimited(context, ad)) {
                AdLog.d("f", "  doCloudSmith 平台被限制 : " + ad.getInstanceId());
                iterator.remove();
            } else if (LoadFailLimiter.isLoadBlocked(context, ad)) {
                AdLog.d("f", "  doCloudSmith 单个instance请求失败的限制 : " + ad.getInstanceId());
                iterator.remove();
            } else if (!LoadCountLimiter.checkLoadCountAllowed(context, ad)) {
                AdLog.d("f", "  doCloudSmith 单个instance请求次数的限制 : " + ad.getInstanceId());
                iterator.remove();
            } else if (ShowFrequencyLimiter.getInstance().isShowBlocked(ad)) {
                AdLog.d("f", "  doCloudSmith 展示频率过高的限制 : " + ad.getInstanceId());
                iterator.remove();
            }
            // Platform 10 bids only once its SDK is up; until then it carries a "not init" mark.
            if (ad.getPlatformId() == 10) {
                AdPlatform platform = AdComponent.getInstance().getPlatform(10);
                if (platform != null && !platform.isInitSucceed()) {
                    ad.setBidInfo(new BidResult(0.0001, "USD", "not init", null));
                } else if (ad.getBidInfo() != null && "not init".equals(ad.getBidInfo().payload)) {
                    ad.setBidInfo(null);
                }
            }
        }
        BidDispatcher.dispatch(rule, ads, new BidOrderTask(rule.getRuleId(), ads, listener));
    }
}
