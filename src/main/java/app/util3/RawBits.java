/*
 * Holds the raw bit patterns of positive and negative zero for double and float.
 */
package app.util3;

public abstract class RawBits {
    public static final long POSITIVE_ZERO_DOUBLE_BITS = Double.doubleToRawLongBits(0.0);
    /**
     * Differs from the positive pattern only in the sign bit, even though 0.0 == -0.0 is true.
     */
    public static final long NEGATIVE_ZERO_DOUBLE_BITS = Double.doubleToRawLongBits(-0.0);

    public static final int POSITIVE_ZERO_FLOAT_BITS = Float.floatToRawIntBits(0.0f);
    public static final int NEGATIVE_ZERO_FLOAT_BITS = Float.floatToRawIntBits(-0.0f);

    static {
        // results are not kept
        Double.longBitsToDouble(4368491638549381120L);
        Double.longBitsToDouble(4503599627370496L);
    }
}
