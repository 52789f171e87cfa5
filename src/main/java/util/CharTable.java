package util;

/** The hex digits, lower case, for writing digests as text. */
public final class CharTable {
    public static final char[] chars = "0123456789abcdef".toCharArray();

    private CharTable() {
    }
}
