/*
 * Coroutine body that reads one string from SharedPreferences and returns it without suspending.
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

public final class PrefStringLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharedPreferences preferences;
    public final String key;

    public PrefStringLoader(SharedPreferences sharedPreferences, String str, Continuation continuation) {
        super(2, continuation);
        this.preferences = sharedPreferences;
        this.key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies preferences and key into a new instance tied to the given continuation; the first
        // argument, the scope, is ignored.
        PrefStringLoader prefStringLoader = new PrefStringLoader(this.preferences, this.key, continuation);
        return prefStringLoader;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds that copy and runs its body at once with Unit as input; a first argument that is
        // not a CoroutineScope fails the cast.
        return ((PrefStringLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before the read.
        ResultKt.throwOnFailure(obj);
        // A missing key gives the empty default; a non-string value under the key makes getString
        // throw ClassCastException.
        String string = this.preferences.getString(this.key, "");
        return string;
    }
}
