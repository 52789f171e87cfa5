/*
 * Contract for a remote config source: a timeout, a rate, an enabled flag and a suspending
 * updateConfig call.
 */
package app.remoteconfig2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RemoteConfigSource {
    kotlin.time.a_2 getTimeout();

    Object updateConfig(Continuation<? super Unit> continuation);

    Double getRate();

    Boolean isEnabled();
}
