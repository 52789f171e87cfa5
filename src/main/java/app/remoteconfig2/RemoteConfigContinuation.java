/*
 * Continuation for the suspending AdListFormatter.fetchConfig call, keeping the resume result,
 * state flags and a saved AdListFormatter reference across suspensions. Resuming stores the result
 * and re-enters fetchConfig with this object, so it continues from its saved state.
 */
package app.remoteconfig2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteConfigContinuation extends ContinuationImpl {
    /**
     * Kept for fetchConfig across a suspension. This class itself never sets it.
     */
    public AdListFormatter delegate;
    public int stateBits;
    public Object suspendResult;
    public final AdListFormatter owner;

    public RemoteConfigContinuation(AdListFormatter firebaseRemoteConfigSource, Continuation frame) {
        super(frame);
        this.owner = firebaseRemoteConfigSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.suspendResult = $result;
        // marks the call as a resumption of the suspended state machine
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetchConfig(this);
    }
}
