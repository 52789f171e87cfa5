/*
 * Reasons passed to onBidLoss when a bid is reported lost.
 */
package ad.bid;

public enum LossReason {
    AD_LOAD_FAIL,
    TIMEOUT,              // 超时
    LOST_TO_HIGHER_BIDDER, // 输给价格更高的
    BID_WIN_NOT_SHOW
}
