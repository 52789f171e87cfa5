package consent;

/**
 * Reads a consent string's bits (most significant bit of each byte first) at absolute bit
 * positions.
 */
public final class BitStream {
    private final byte[] bytes;

    public BitStream(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The bit at position {@code offset}. */
    public boolean readBit(int offset) {
        return (bytes[offset >>> 3] & (0x80 >>> (offset & 7))) != 0;
    }

    /** The unsigned number held in {@code length} bits from {@code offset}. */
    public int readBits(int offset, int length) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            value = (value << 1) | (readBit(offset + i) ? 1 : 0);
        }
        return value;
    }

    /** A count field (such as the number of entries of a range section) at {@code offset}. */
    public int readCount(int offset) {
        return readBits(offset, FieldSpec.NUM_ENTRIES.getLength(this));
    }
}
