/*
 * Segment of the Semaphore's waiter queue, holding SEGMENT_SIZE slots in an atomic array that is
 * indexed by slot number.
 */
package app.coroutines.mutex;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import app.reflect.Segment;

public final class SemaphoreSegment extends Segment {
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long j4, SemaphoreSegment semaphoreSegment, int i10) {
        super(j4, semaphoreSegment, i10);
    }

    @Override
    public final void onCancellation(int i10, CoroutineContext coroutineContext) {
        // The cancelled waiter's slot is overwritten with the CANCELLED marker before the base
        // Segment is told that a slot was cleaned.
        this.slots.set(i10, SemaphoreConstants.CANCELLED);
        onSlotCleaned();
    }

    @Override
    public final int getSlotCount() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
