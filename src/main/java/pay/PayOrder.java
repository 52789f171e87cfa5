package pay;

/** One order: type 1 restores earlier purchases, any other type buys; the product type and the product id (payload). */
public final class PayOrder {
    public final int type;
    public final String productType;
    public final String payload;

    public PayOrder(int type, String productType, String payload) {
        this.type = type;
        this.productType = productType;
        this.payload = payload;
    }
}
