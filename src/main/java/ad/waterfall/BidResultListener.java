/*
 * Callback that receives a bid's eCPM and an integer result code.
 */
package ad.waterfall;

/**
 * 竞价结果回调接口
 */
public interface BidResultListener {
    void onBidResult(double bidEcpm, int code);
}
