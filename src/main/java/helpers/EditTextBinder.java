package helpers;

import android.view.ViewGroup;

/**
 * DayAdapter hands it each new day cell's root layout and reads nothing back; what it did to the
 * cell is not known, so it is kept as a call point that does no work.
 */
public final class EditTextBinder {
    public static void bind(ViewGroup root) {
    }
}
