/*
 * Builds a lookup from a Frequency ordinal to a 1-based case number for switch statements over
 * Frequency. Ordinals that are not listed stay 0.
 */
package app.dialog;

import com.fentevan.health.db.entity.Frequency;

// Maps Frequency ordinals to switch case numbers.
public abstract class FrequencyOrdinalMap {
    public static final int[] $SwitchMap$com$fentevan$health$db$entity$Frequency;

    static {
        int[] ordinals = new int[Frequency.values().length];
        try {
            ordinals[Frequency.EVERY_DAY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[Frequency.INTERVAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[Frequency.WORKDAY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[Frequency.WEEKEND.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$fentevan$health$db$entity$Frequency = ordinals;
    }
}
