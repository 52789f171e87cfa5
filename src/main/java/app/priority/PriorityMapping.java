/*
 * Two-way mapping between d priorities and small ints: DEFAULT 0, VERY_LOW 1, HIGHEST 2. The
 * static block fills the HashMap first, then copies every pair into the SparseArray keyed by int.
 * toValue throws IllegalStateException for a d not in the table. fromValue throws
 * IllegalArgumentException for any int other than 0, 1 or 2, for example fromValue(3).
 */
package app.priority;

import android.util.SparseArray;

import java.util.HashMap;

import m7.d;

public abstract class PriorityMapping {
    public static final SparseArray<d> valueToPriority = new SparseArray<>();
    public static final HashMap<d, Integer> priorityToValue = new HashMap<>();

    static {
        priorityToValue.put(d.DEFAULT, 0);
        priorityToValue.put(d.VERY_LOW, 1);
        priorityToValue.put(d.HIGHEST, 2);
        // HashMap gives no key order; SparseArray.append still stores out-of-order keys correctly
        // and is only faster for ascending ones.
        for (d priority : priorityToValue.keySet()) {
            valueToPriority.append(priorityToValue.get(priority).intValue(), priority);
        }
    }

    public static int toValue(d priority) {
        Integer num = priorityToValue.get(priority);
        if (num != null) {
            return num.intValue();
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    public static d fromValue(int i) {
        d priority = valueToPriority.get(i);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException("Unknown Priority for value " + i);
    }
}
