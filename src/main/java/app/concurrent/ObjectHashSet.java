/*
 * Stores non-null objects in a power-of-two array with linear probing. add scrambles the hash into
 * a slot, then walks forward until it finds an equal element, which leaves the set unchanged, or
 * an empty slot. The table doubles once size reaches three quarters of capacity. shiftBack is the
 * removal step that closes the gap an element leaves.
 */
package app.concurrent;

/**
 * Open-addressing hash set with linear probing.
 */
public final class ObjectHashSet {
    public Object[] table;
    public int size;
    public int mask;
    public int threshold;

    /**
     * Starts with 16 slots and mask 15, and grows at 12 elements.
     */
    public ObjectHashSet() {
        int cap = 1 << (32 - Integer.numberOfLeadingZeros(15));
        this.mask = cap - 1;
        this.threshold = (int) (cap * 0.75f);
        this.table = new Object[cap];
    }

    public void add(Object e) {
        Object[] table = this.table;
        int mask = this.mask;

        // The high half of the multiplied hash is folded into the low bits before masking, so keys
        // that differ only in high bits still spread out.
        int hash = e.hashCode() * -0x61c88647;
        int index = (hash ^ hash >>> 16) & mask;
        Object existing = table[index];
        insert: {
            if (existing != null) {
                if (existing.equals(e)) {
                    return;
                }

                do {
                    index = index + 1 & mask;
                    existing = table[index];
                    if (existing == null) {
                        break insert;
                    }
                } while (!existing.equals(e));

                return;
            }
        }

        table[index] = e;
        int count = this.size + 1;
        this.size = count;
        if (count >= this.threshold) {
            Object[] oldTable = this.table;
            int oldIndex = oldTable.length;
            int newCapacity = oldIndex << 1;
            int newMask = newCapacity - 1;
            Object[] newTable = new Object[newCapacity];

            // Walks the old table from its end and stops after moving exactly size entries,
            // reprobing each under the new mask. For example, the 12th add into 16 slots moves 12
            // entries into 32 slots, with a new threshold of 24.
            while (true) {
                int remaining = count - 1;
                if (count == 0) {
                    break;
                }

                Object entry;
                do {
                    --oldIndex;
                    entry = oldTable[oldIndex];
                } while (entry == null);

                hash = entry.hashCode() * -0x61c88647;
                index = (hash ^ hash >>> 16) & newMask;
                if (newTable[index] != null) {
                    do {
                        index = index + 1 & newMask;
                    } while (newTable[index] != null);
                }

                newTable[index] = oldTable[oldIndex];
                count = remaining;
            }

            this.mask = newMask;
            this.threshold = (int) (newCapacity * 0.75f);
            this.table = newTable;
        }
    }

    /**
     * Precondition: index holds the element being removed, and mask and table are the current
     * ones. Size drops first, then later entries of the run slide into the gap so probe chains
     * stay unbroken, and the last gap is nulled.
     */
    public final void shiftBack(int index, int mask, Object[] table) {
        --this.size;
        while (true) {
            int next = index + 1;
            while (true) {
                next &= mask;
                Object entry = table[next];
                if (entry == null) {
                    table[index] = null;
                    return;
                }

                int hash = entry.hashCode() * -1640531527;
                int home = (hash ^ hash >>> 16) & mask;

                // move the entry back unless its home slot lies cyclically in (index, next]
                if (index <= next ? index >= home || home > next : index >= home && home > next) {
                    table[index] = entry;
                    index = next;
                    break;
                }
                next++;
            }
        }
    }
}
