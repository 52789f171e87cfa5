/*
 * Read-only list view over an array of byte strings, paired with an int array of offsets that this
 * class stores but never reads. Size and element access go straight to the segments array, and the
 * search methods pass only ByteString arguments on to the inherited list logic.
 */
package bytes;

import collections.BaseList;

import java.util.RandomAccess;

/**
 * Read-only list of byte strings with their offsets.
 */
public final class SegmentList extends BaseList implements RandomAccess {
    public static final int version = 0;
    public final ByteString[] segments;
    public final int[] segmentOffsets;

    /**
     * Any argument that is not a ByteString, null included, answers false without reaching the
     * inherited search.
     */
    @Override
    public final boolean contains(Object o) {
        if (o instanceof ByteString) {
            return super.contains((ByteString)o);
        } else {
            return false;
        }
    }

    /**
     * Non-ByteString arguments yield -1 at once, the same value returned when no match exists.
     */
    @Override
    public final int indexOf(Object o) {
        int index;
        if (o instanceof ByteString) {
            index = super.indexOf((ByteString)o);
        } else {
            index = -1;
        }

        return index;
    }

    @Override
    public final int lastIndexOf(Object o) {
        int index;
        if (o instanceof ByteString) {
            index = super.lastIndexOf((ByteString)o);
        } else {
            index = -1;
        }

        return index;
    }

    /**
     * No range check beyond the array itself, so an index outside 0..size-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final Object get(int index) {
        return this.segments[index];
    }

    @Override
    public final int getSize() {
        return this.segments.length;
    }

    /**
     * Both arrays are kept by reference, so later writes to them show through this list.
     */
    public SegmentList(ByteString[] segments, int[] segmentOffsets) {
        this.segments = segments;
        this.segmentOffsets = segmentOffsets;
    }
}
