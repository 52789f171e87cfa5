/*
 * Suspend lambda that edits a DataStore MutablePreferences. It writes one key's value, or removes
 * the key when the value is null, and then passes the edited preferences to
 * UserInfoStore.applyPreferences. The key, value and store are fixed at construction. create
 * copies them into a new instance along with the preferences object, and invoke runs that
 * instance's body straight away without suspending.
 */
package app.remoteconfig2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PreferenceSetter extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public final Preferences.Key key;
    public Object preferences;
    public final UserInfoStore store;
    public final Object value;

    @Override
    public final Object invoke(MutablePreferences mutablePreferences, Continuation<? super Unit> continuation) {
        return ((PreferenceSetter) create(mutablePreferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The object set by create. invoke only ever passes a MutablePreferences, so the cast
        // holds on that path.
        MutablePreferences $this$edit = (MutablePreferences) this.preferences;
        Preferences.Key<Object> key = this.key;
        Object obj = this.value;
        // a null value removes the key instead of storing it
        if (obj != null) {
            $this$edit.set(key, obj);
        } else {
            $this$edit.remove(key);
        }
        // Runs after the change, so applyPreferences sees the new value or the removal.
        UserInfoStore.applyPreferences(this.store, $this$edit);
        return Unit.INSTANCE;
    }

    public PreferenceSetter(Preferences.Key key, UserInfoStore firebaseRemoteConfigSource, Object obj, Continuation frame) {
        super(2, frame);
        this.value = obj;
        this.key = key;
        this.store = firebaseRemoteConfigSource;
    }

    @Override
    public final Continuation<Unit> create(Object $obj, Continuation<?> completion) {
        // Each run gets a fresh instance with the same key, store and value, so only the
        // preferences object differs.
        PreferenceSetter $cont = new PreferenceSetter(this.key, this.store, this.value, completion);
        $cont.preferences = $obj;
        return $cont;
    }
}
