/*
 * Retrofit declarations for two POST endpoints: one sends an ad configuration request and one a
 * bid request, each emitting the decoded JSON response as an RxJava Observable.
 */
package adnetwork;


import com.jalvator.ads.bid.bean.BidResponse;
import com.jalvator.ads.optBean.net.AdBidReq;
import com.jalvator.ads.optBean.net.AdConfigReq;
import com.jalvator.ads.optBean.net.AdConfigRsp;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AdApi {
    @POST("/admediation/init")
    Observable<AdConfigRsp> requestConfig(
        @Body AdConfigReq req
    );

    @POST("/bid/custom/wrapper?v=1")
    Observable<BidResponse> requestBid(
        @Body AdBidReq req
    );

}
