/*
 * Continuation for the suspending UserInfoStore.setPreference call, holding that call's resume
 * result and state between suspensions. On resume it stores the result and calls setPreference
 * again with null arguments. It passes itself so the call can continue from its saved state.
 */
package app.remoteconfig2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigFetchContinuation extends ContinuationImpl {
    public int stateBits;
    public Object suspendResult;
    public final UserInfoStore owner;

    public ConfigFetchContinuation(UserInfoStore firebaseRemoteConfigSource, Continuation frame) {
        super(frame);
        this.owner = firebaseRemoteConfigSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.suspendResult = $result;
        // marks the call as a resumption of the suspended state machine
        this.stateBits |= Integer.MIN_VALUE;
        // Passing this object, with the flag bit set above, is how the call tells a resume from a
        // fresh start.
        return this.owner.setPreference(null, null, this);
    }
}
