/*
 * Checks number text by walking it character by character instead of parsing it. The walk trims
 * both ends, skips one sign, then reads a decimal or hexadecimal body with an optional fraction,
 * exponent and one trailing suffix character, and it returns true only when the walk consumes all
 * of the trimmed text.
 */
package kotlin.text;

public class n_2 extends m_2 {
    // Checks whether the string, without surrounding whitespace, is a decimal or hexadecimal number literal.
    public static final boolean e(String s) {
        int length = s.length();
        boolean valid = true;
        int end = length - 1;
        int start;
        // Any character at or below the space character counts as whitespace, and an empty or
        // all-whitespace string returns false.
        for (start = 0; start <= end && s.charAt(start) <= ' '; start++) {}
        if (start > end) {
            return false;
        }
        for (; end > start && s.charAt(end) <= ' '; end--) {}
        if (s.charAt(start) == '+' || s.charAt(start) == '-') {
            start++;
        }
        if (start > end) {
            return false;
        }
        boolean hex;
        if (s.charAt(start) == '0') {
            // A bare leading zero, such as "0" or "-0", is accepted at once.
            if (++start > end) {
                return true;
            }
            // OR-ing 0x20 folds letter case, so the marker in either case selects the hexadecimal
            // branch.
            if ((s.charAt(start) | 0x20) == 120) {
                int pos;
                int digitsStart = pos = start + 1;
                for (; pos <= end; pos++) {
                    char c = s.charAt(pos);
                    if (!((c - 48 & 0xffff) < 10 || ((c | 0x20) - 97 & 0xffff) < 6)) {
                        break;
                    }
                }
                boolean hasIntPart = digitsStart != pos;
                // Hex text needs an integer part or a fraction part, and it also needs more text
                // after its digits. Text that ends right after the digits is rejected.
                if (pos <= end) {
                    boolean hasFraction;
                    if (s.charAt(pos) == '.') {
                        pos++;
                        for (start = pos; start <= end; start++) {
                            char c = s.charAt(start);
                            if (!((c - 48 & 0xffff) < 10 || ((c | 0x20) - 97 & 0xffff) < 6)) {
                                break;
                            }
                        }
                        hasFraction = pos != start;
                    } else {
                        start = pos;
                        hasFraction = false;
                    }
                    if (!hasIntPart && !hasFraction) {
                        start = -1;
                    }
                } else {
                    start = -1;
                }
                if (start == -1 || start > end) {
                    return false;
                }
                hex = true;
            } else {
                // No hex marker follows the zero, so step back onto it and let the decimal scan
                // read it.
                start--;
                hex = false;
            }
        } else {
            hex = false;
        }
        if (!hex) {
            int pos;
            for (pos = start; pos <= end && (s.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
            boolean hasIntPart = start != pos;
            if (pos > end) {
                start = pos;
            } else {
                boolean hasFraction;
                if (s.charAt(pos) == '.') {
                    pos++;
                    for (start = pos; start <= end && (s.charAt(start) - 48 & 0xffff) < 10; start++) {}
                    hasFraction = pos != start;
                } else {
                    start = pos;
                    hasFraction = false;
                }
                // With no digits on either side of the point, only NaN or Infinity can pass,
                // picked by an exact remaining length of 3 or 8, and only when r_2.t returns
                // start. A lone "." matches neither length and fails.
                if (!hasIntPart && !hasFraction) {
                    String special;
                    if (end == start + 3 - 1) {
                        special = "NaN";
                    } else if (end == start + 8 - 1) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || r_2.t(start, s, special, false) != start) {
                        start = -1;
                    } else {
                        start = end + 1;
                    }
                }
            }
            if (start == -1) {
                return false;
            }
            // Digits that run to the end, as in "42" or "3.5", finish here with true.
            if (start > end) {
                return true;
            }
        }
        int pos = start + 1;
        int marker = s.charAt(start) | 0x20;
        // A character other than the exponent marker is allowed only in decimal mode, only as the
        // last character, and only if it is one of the two suffix characters tested.
        if (marker != (hex ? 112 : 101)) {
            return hex || marker != 102 && marker != 100 || pos <= end ? false : valid;
        }
        if (pos > end) {
            return false;
        }
        // An exponent sign must have more text after it. The exponent digits may then be followed
        // by exactly one suffix character.
        if (s.charAt(pos) != '+' && s.charAt(pos) != '-' || ++pos <= end) {
            for (; pos <= end && (s.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
            if (pos > end) {
                return true;
            }
            if (pos == end) {
                int suffix = s.charAt(pos) | 0x20;
                return suffix != 102 && suffix != 100 ? false : valid;
            }
            return false;
        }
        return false;
    }
}
