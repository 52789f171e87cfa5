/*
 * Suspend lambda that returns one SharedPreferences string directly, with no suspension point.
 */
package prefs;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrefStringReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final SharedPreferences preferences;

    public PrefStringReader(SharedPreferences sharedPreferences, String str, Continuation continuation) {
        super(2, continuation);
        this.preferences = sharedPreferences;
        this.key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance gets the same preferences and key and the given continuation; the scope
        // argument is not used.
        PrefStringReader prefStringReader = new PrefStringReader(this.preferences, this.key, continuation);
        return prefStringReader;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates that instance and runs its body immediately with Unit; a first argument that is
        // not a CoroutineScope fails the cast.
        return ((PrefStringReader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, so the read happens only on success.
        ResultKt.throwOnFailure(obj);
        // An absent key returns the empty default; a stored value of another type makes getString
        // throw ClassCastException.
        String string = this.preferences.getString(this.key, "");
        return string;
    }
}
