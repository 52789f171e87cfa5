package consent;

/** The fields of a consent string's vendor range section, each with its length in bits. */
public enum FieldSpec {
    NUM_ENTRIES(12),
    IS_A_RANGE(1),
    START_OR_ONLY_VENDOR_ID(16),
    END_VENDOR_ID(16);

    private final int length;

    FieldSpec(int length) {
        this.length = length;
    }

    /** The field's length in bits in the string that {@code reader} reads. */
    public int getLength(BitStream reader) {
        return length;
    }
}
