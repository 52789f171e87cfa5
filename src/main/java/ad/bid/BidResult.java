package ad.bid;

/**
 * Holds one bidder's price, currency and payload; won and bidding (set by the load listeners when
 * the price comes from a bid) are the only fields that can change after construction.
 */
public final class BidResult {

    public boolean won;
    public boolean bidding;
    public final double price;
    public final String currency;
    public final String payload;

    /** 竞价结果回调, 通知竞价赢了还是输了 */
    public final BidCallback listener;

    public BidResult( double price, String currency, String payload, BidCallback listener) {
        this.price = price;
        this.currency = currency;
        this.payload = payload;
        this.listener = listener;
    }

}
