/*
 * Decorates a select instance that is taking part in a Semaphore lock clause. Whenever the select
 * wins the lock, the Semaphore's owner is set to this clause's owner. That happens either
 * immediately during registration or through a later successful trySelect. All other calls pass
 * straight to the wrapped instance.
 */
package app.coroutines.mutex;

import kotlin.coroutines.CoroutineContext;

import app.reflect.Segment;

import cancellation.SelectResult;

import select.SelectInstance;

public final class MutexSelectWrapper implements SelectInstance {
    public final Object owner;
    public final SelectInstance select;
    public final Semaphore state;

    public MutexSelectWrapper(Semaphore mutex, SelectInstance selectInstance, Object obj) {
        this.state = mutex;
        this.select = selectInstance;
        this.owner = obj;
    }

    @Override
    public final void selectInRegistrationPhase(Object obj) {
        Semaphore.OWNER.set(this.state, this.owner);
        this.select.selectInRegistrationPhase(obj);
    }

    @Override
    public final boolean trySelect(Object obj, Object obj2) {
        // The owner is written only when trySelect returns true. A select that has already chosen
        // another clause leaves the holder untouched.
        boolean h10 = this.select.trySelect(obj, obj2);
        if (h10) {
            Semaphore.OWNER.set(this.state, this.owner);
        }
        return h10;
    }

    @Override
    public final void invokeOnSegmentCancellation(Segment segment, int i10) {
        this.select.invokeOnSegmentCancellation(segment, i10);
    }

    @Override
    public final void disposeOnCompletion(SelectResult selectResult) {
        this.select.disposeOnCompletion(selectResult);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.select.getContext();
    }
}
