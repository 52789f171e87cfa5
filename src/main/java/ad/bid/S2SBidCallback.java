/*
 * Turns a server-to-server bid response into a map of BidResult keyed by instance id and passes it
 * to the AdLoadController through onBidResults. A failed request passes an empty map, so the
 * controller gets one call per response whenever the listener is set.
 */
package ad.bid;

import android.util.LongSparseArray;

import ad.mediation.adapters.BidAndConfigCallback;

import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.bid.bean.BidResponse;
import com.jalvator.ads.bid.bean.BidS2SBidResponse;
import com.jalvator.ads.bid.bean.BidS2SResultDataResponse;
import com.jalvator.ads.bid.bean.BidS2SResultResponse;
import com.jalvator.ads.optBean.net.AdBidReq;
import com.jalvator.ads.optBean.net.AdPlacementData;

import net.RequestCallback;
import net.RequestError;

import adinfo.AdExtraInfo;

import java.util.List;

public final class S2SBidCallback implements RequestCallback {

    public final AdLoadController listener;
    public final AdPlacementData.AdPlacementRule rule;
    public final AdBidReq request;


    public S2SBidCallback(AdLoadController listener,
                           AdPlacementData.AdPlacementRule rule,
                           AdExtraInfo extra,
                           AdBidReq request, long s2SBidingStartTime) {
        this.listener = listener;
        this.rule = rule;
        this.request = request;
    }

    @Override
    public final void onFailure(RequestError error) {
        AdLog.d("bid", "[s2s] bid请求异常：" + error.getMessage());
        if (listener != null) {
            // An empty map is sent rather than no call, so the controller learns that the request
            // ended with no bids.
            LongSparseArray<BidResult> results = new LongSparseArray<BidResult>();
            ((AdLoadController) listener).onBidResults(results);
        }
    }

    @Override
    public final void onSuccess(Object targetObject) {
        // Any response type other than BidResponse throws ClassCastException here.
        BidResponse response = (BidResponse) targetObject;
        AdLog.d("bid", "[s2s] bid请求成功");
        if (null != listener) {
            LongSparseArray<BidResult> results = new LongSparseArray<>();
            // Missing data or results leave the map empty, and the empty map is still delivered
            // below.
            if (null != response && null != response.getData() && null != response.getData().getResults()) {
                List<BidS2SResultResponse> datas = response.getData().getResults();
                for (BidS2SResultResponse result : datas) {
                    if (result.getData() != null) {
                        BidS2SResultDataResponse dataBean = result.getData();
                        if (dataBean == null) {
                            continue;
                        }
                        String cur= dataBean.getCur();
                        // Entries without a bid are skipped. The currency comes from the data
                        // object, and the price and payload come from the bid.
                        if (dataBean.getBid() != null) {
                            BidS2SBidResponse bid = dataBean.getBid();
                            // LongSparseArray.put replaces an existing key, so if two results
                            // share an instance id the later one wins. The BidAndConfigCallback
                            // becomes the result's listener for its win or loss notice.
                            results.put(result.getInstanceId(), new BidResult(bid.getPrice(),  cur,  bid.getPayload(), new BidAndConfigCallback(7, this, bid)));
                        }
                    }
                }
            }
            String traceId = rule.getAdExtraInfo().traceId;
            request.toString();
            System.currentTimeMillis();
            ((AdLoadController) listener).onBidResults(results);
        }

    }
}
