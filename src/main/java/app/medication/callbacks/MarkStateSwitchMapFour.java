/*
 * Maps each MarkState ordinal to a case number: MARK gives 1, OUT_OF_DATE gives 2 and every other
 * constant 0. Catching NoSuchFieldError lets the static block finish when a listed constant cannot
 * be resolved.
 */
package app.medication.callbacks;

import com.fentevan.health.db.entity.MarkState;

public abstract class MarkStateSwitchMapFour {
    public static final int[] $SwitchMap$com$fentevan$health$db$entity$MarkState;

    static {
        int[] is = new int[MarkState.values().length];
        try {
            is[MarkState.MARK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MarkState.OUT_OF_DATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fentevan$health$db$entity$MarkState = is;
    }
}
