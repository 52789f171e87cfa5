/*
 * Converts an int into display text; TwoDigitFormatter zero-pads it to two digits.
 */
package app.medication.callbacks;

public interface NumberFormatter {
    public String format(int value);

}
