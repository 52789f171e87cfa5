package pay;

/** Builds a PayOrder; the product type is "inapp" unless one is set. */
public final class PayOrderBuilder {
    public int type;
    public String productType = "inapp";
    public String payload;

    public PayOrder build() {
        return new PayOrder(type, productType, payload);
    }
}
