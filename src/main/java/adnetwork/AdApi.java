package adnetwork;

import cg.b;

import com.jalvator.ads.bid.bean.BidResponse;
import com.jalvator.ads.optBean.net.AdBidReq;
import com.jalvator.ads.optBean.net.AdConfigReq;
import com.jalvator.ads.optBean.net.AdConfigRsp;

import sj.a_2;
import sj.o_2;

/**
 * Server endpoints for mediation config and custom bids.
 */
public interface AdApi {
    @o_2("/admediation/init")
    b<AdConfigRsp> requestConfig(
        @a_2 AdConfigReq req
    );

    /**
     * The v=1 query is part of the path literal, so every bid request carries it.
     */
    @o_2("/bid/custom/wrapper?v=1")
    b<BidResponse> requestBid(
        @a_2 AdBidReq req
    );

}
