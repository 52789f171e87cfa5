/*
 * Orders boxed doubles from largest to smallest. compare casts both arguments to Double and passes
 * them to compareDoubles, which subtracts first from second and turns the sign into 1, -1 or 0.
 * Both variant values give the same result.
 */
package app.ads.bridge;

import java.util.Comparator;

/**
 * Orders doubles from largest to smallest.
 */
public final class DoubleComparator implements Comparator {
    public final int variant;

    public DoubleComparator(int variant) {
        this.variant = variant;
    }

    public final int compareDoubles(Double first, Double second) {
        switch (this.variant) {
            case 0: {
                double secondValue = second.doubleValue();
                double firstValue = first.doubleValue();
                // For first 2.0 and second 5.0 the difference is 3.0, so this returns 1 and 2.0
                // sorts after 5.0. A NaN makes both tests false, so the result is 0.
                if (secondValue - firstValue > 0.0d) {
                    return 1;
                }
                return secondValue - firstValue < 0.0d ? -1 : 0;
            }
            default: {
                double secondValue = second.doubleValue();
                double firstValue = first.doubleValue();
                if (secondValue - firstValue > 0.0d) {
                    return 1;
                }
                return secondValue - firstValue < 0.0d ? -1 : 0;
            }
        }
    }

    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        switch (this.variant) {
            case 0:
                return compareDoubles((Double) o1, (Double) o2);
            default:
                return compareDoubles((Double) o1, (Double) o2);
        }
    }
}
