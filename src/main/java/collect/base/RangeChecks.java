/*
 * Static bounds check for the end index of a range.
 */
package collect.base;

import app.text.TextHelpersKt;

public class RangeChecks {

    public RangeChecks() {
    }

    public static final void checkToIndex(int toIndex, int size) {
        // Equality passes: size 5 accepts toIndex 5 and throws for 6. Negative values are not
        // rejected here.
        if (toIndex > size) {
            throw new IndexOutOfBoundsException(TextHelpersKt.concat("toIndex (", toIndex, ") is greater than size (", size, ")."));
        }
    }
}
