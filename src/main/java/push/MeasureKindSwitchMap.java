/*
 * Builds, once at class load, an int table sized to the number of MeasureKind constants for switch
 * statements to look up; slots 1 to 3 receive the values 1 to 3 and every other slot stays 0.
 */
package push;

import measure.MeasureKind;

public abstract class MeasureKindSwitchMap {
    // Switch case labels indexed by enum ordinal.
    public static final int[] $SwitchMap$measure$MeasureKind;

    static {
        int[] is = new int[MeasureKind.values().length];
        // Each NoSuchFieldError from the enum constant lookup is caught, so the table is still
        // built with that slot left at 0.
        try {
            MeasureKind kind = MeasureKind.Pressure;
            is[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            MeasureKind kind = MeasureKind.Pressure;
            is[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            MeasureKind kind = MeasureKind.Pressure;
            is[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$measure$MeasureKind = is;
    }
}
