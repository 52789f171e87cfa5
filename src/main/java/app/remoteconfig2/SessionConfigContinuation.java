/*
 * Continuation for the suspending BillingQueries.updateConfig call, keeping the resume result,
 * state flags, and saved context and lock values across suspensions. Resuming stores the result
 * and re-enters updateConfig with this object, so it continues from its saved state.
 */
package app.remoteconfig2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionConfigContinuation extends ContinuationImpl {
    public Object context;
    public yh.a_2 lock;
    public int stateBits;
    public Object suspendResult;
    public final BillingQueries owner;

    public SessionConfigContinuation(BillingQueries firebaseRemoteConfigSource, Continuation frame) {
        super(frame);
        this.owner = firebaseRemoteConfigSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.suspendResult = $result;
        // marks the call as a resumption of the suspended state machine
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.updateConfig(this);
    }
}
