/*
 * Maps each Frequency constant's ordinal to a case number so a switch can run on plain ints:
 * EVERY_DAY is 1, INTERVAL 2, WORKDAY 3 and WEEKEND 4, and any other constant stays 0.
 */
package app.coroutine;

import com.fentevan.health.db.entity.Frequency;

// Ordinal lookup table used by switch statements over Frequency.
public abstract class FrequencySwitchMap {
    public static final int[] $SwitchMap$com$fentevan$health$db$entity$Frequency;

    static {
        int[] map = new int[Frequency.values().length];
        // Each slot is filled in its own try, so a constant missing at run time leaves only its
        // own entry at 0.
        try {
            map[Frequency.EVERY_DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Frequency.INTERVAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Frequency.WORKDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Frequency.WEEKEND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fentevan$health$db$entity$Frequency = map;
    }
}
