/*
 * Formats ints zero-padded to at least two digits in the default locale, reusing one StringBuilder
 * and one Formatter across calls.
 */
package app.medication.callbacks;

import java.text.DecimalFormatSymbols;
import java.util.Formatter;
import java.util.Locale;

public final class TwoDigitFormatter implements NumberFormatter {
    public final StringBuilder builder;
    public final Object[] formatArgs;
    public char zeroDigit;
    public Formatter formatter;

    public TwoDigitFormatter() {
        StringBuilder sb = new StringBuilder();
        this.builder = sb;
        this.formatArgs = new Object[1];
        Locale locale = Locale.getDefault();
        this.formatter = new Formatter(sb, locale);
        this.zeroDigit = new DecimalFormatSymbols(locale).getZeroDigit();
    }

    @Override
    public final String format(int value) {
        Locale locale = Locale.getDefault();
        // recreate the formatter when the locale's zero digit has changed
        if (this.zeroDigit != new DecimalFormatSymbols(locale).getZeroDigit()) {
            this.formatter = new Formatter(this.builder, locale);
            this.zeroDigit = new DecimalFormatSymbols(locale).getZeroDigit();
        }
        // Example: 7 gives "07", 123 gives "123", and -5 gives "-5".
        this.formatArgs[0] = Integer.valueOf(value);
        // The Formatter appends to this builder and its toString returns the builder's text, so
        // clearing it first keeps earlier results out of the output.
        this.builder.delete(0, this.builder.length());
        this.formatter.format("%02d", this.formatArgs);
        return this.formatter.toString();
    }


}
