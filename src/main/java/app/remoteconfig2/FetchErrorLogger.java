/*
 * Suspend lambda taking a String message, which it logs at error level under the tag
 * SessionConfigFetcher before returning Unit. invoke goes through create to get a fresh instance
 * holding the message and then runs its body at once. The body never suspends.
 */
package app.remoteconfig2;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchErrorLogger extends SuspendLambda implements Function2<String, Continuation<? super Unit>, Object> {
    public Object errorMessage;

    @Override
    public final Object invoke(String message, Continuation<? super Unit> continuation) {
        return ((FetchErrorLogger) create(message, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before anything is logged.
        ResultKt.throwOnFailure($result);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + this.errorMessage);
        return Unit.INSTANCE;
    }

    public FetchErrorLogger(Continuation frame) {
        super(2, frame);
    }

    @Override
    public final Continuation<Unit> create(Object $obj, Continuation<?> completion) {
        FetchErrorLogger $cont = new FetchErrorLogger(completion);
        // Each call gets its own instance, so messages aren't shared between calls.
        $cont.errorMessage = $obj;
        return $cont;
    }
}
