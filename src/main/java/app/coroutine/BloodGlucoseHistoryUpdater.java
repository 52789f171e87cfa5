/*
 * Pushes one snapshot of blood glucose history to a view model. The enabled flag, the sorted
 * record set and the record list are bundled into a GlucoseHistoryViewData and set as the value of
 * the model's history LiveData.
 */
package app.coroutine;

import com.fentevan.health.ui.viewmodel.BloodGlucoseHistoryModel;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.TreeSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BloodGlucoseHistoryUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List records;

    public final BloodGlucoseHistoryModel model;

    public final TreeSet sortedRecords;

    public final boolean enabled;
    /**
     * All three values are stored by reference, so later changes the caller makes to the set or
     * list show up in what observers read.
     */
    public BloodGlucoseHistoryUpdater(BloodGlucoseHistoryModel bloodGlucoseHistoryModel, boolean enabled, TreeSet bloodSugarGroup, List list, Continuation continuation) {
        super(2, continuation);
        this.model = bloodGlucoseHistoryModel;
        this.enabled = enabled;
        this.sortedRecords = bloodSugarGroup;
        this.records = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance carries over the same model, flag and collections and differs only in
        // its continuation.
        return new BloodGlucoseHistoryUpdater(this.model, this.enabled, this.sortedRecords, this.records, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BloodGlucoseHistoryUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // setValue delivers to active observers at once and must be called on the main thread, so
        // this coroutine has to run there.
        model.getHistoryLiveData().setValue(new GlucoseHistoryViewData(enabled, sortedRecords, records));
        return Unit.INSTANCE;
    }
}
