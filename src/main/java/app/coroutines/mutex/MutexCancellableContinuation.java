/*
 * Wraps a cancellable continuation waiting on a Semaphore so that, when this waiter is given the
 * lock, the Semaphore's owner is set to this waiter's owner through Semaphore.OWNER. Both resume
 * paths also attach a MutexUnlockCallback built from the Semaphore and this wrapper. Every other
 * member forwards directly to the wrapped continuation, so cancellation, context and activity
 * state all come from it.
 */
package app.coroutines.mutex;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import app.reflect.Segment;

import cancellation.CancellableContinuation;
import cancellation.CancellableContinuationImpl;
import cancellation.ContinuationDispatcher;
import cancellation.ResumeSink;

public final class MutexCancellableContinuation implements CancellableContinuation, ResumeSink {
    public final CancellableContinuationImpl continuation;
    public final Object owner;
    public final Semaphore state;

    public MutexCancellableContinuation(Semaphore mutex, CancellableContinuationImpl cancellableContinuationImpl, Object obj) {
        this.state = mutex;
        this.continuation = cancellableContinuationImpl;
        this.owner = obj;
    }

    @Override
    public final com.android.billingclient.api.b tryResume(Object obj, Function1 function1) {
        Unit unit = (Unit) obj;
        com.android.billingclient.api.b b10 = this.continuation.tryResume(unit, new MutexUnlockCallback(this.state, this, 1));
        // A non-null token means this resume was claimed. A null token leaves the current owner
        // unchanged, because the continuation was not resumed by this call.
        if (b10 != null) {
            Semaphore.OWNER.set(this.state, this.owner);
        }
        return b10;
    }

    @Override
    public final void resume(Function1 function1, Object obj) {
        Unit unit = (Unit) obj;
        // The owner is written before the continuation is resumed, so the resumed coroutine
        // already runs as the lock holder.
        Semaphore.OWNER.set(this.state, this.owner);
        this.continuation.resume(new MutexUnlockCallback(this.state, this, 0), unit);
    }

    @Override
    public final void invokeOnSegmentCancellation(Segment segment, int i10) {
        this.continuation.invokeOnSegmentCancellation(segment, i10);
    }

    @Override
    public final void invokeOnCancellation(Function1 function1) {
        this.continuation.invokeOnCancellation(function1);
    }

    @Override
    public final boolean cancel(Throwable th) {
        return this.continuation.cancel(th);
    }

    @Override
    public final void resumeUndispatched(ContinuationDispatcher continuationDispatcher, Unit unit) {
        this.continuation.resumeUndispatched(continuationDispatcher, unit);
    }

    @Override
    public final CoroutineContext getContext() {
        // Reads the wrapped continuation's context field directly rather than calling a getter.
        return this.continuation.context;
    }

    @Override
    public final boolean isActive() {
        return this.continuation.isActive();
    }

    @Override
    public final void completeResume(Object obj) {
        this.continuation.completeResume(obj);
    }

    @Override
    public final void resumeWith(Object obj) {
        this.continuation.resumeWith(obj);
    }
}
