/*
 * Zero-argument action that deletes one blood glucose record from its details screen, in two
 * stages chosen by type. Type 0 only routes a copy through openPlace. Any other type runs the
 * delete by launching DeleteBloodGlucoseRecordJob with the record id and the screen's view model
 * on the IO dispatcher.
 */
package app.bloodglucose.callbacks;

import androidx.lifecycle.ViewModelKt;

import app.coroutine.DeleteBloodGlucoseRecordJob;

import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity;
import com.fentevan.health.ui.base.ToolbarActivity;
import com.fentevan.health.ui.viewmodel.BloodGlucoseRecordDetailsModel;

import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutine.CoroutineLauncher;

public final class DeleteRecordAction implements Function0<Unit> {
    public final BloodGlucoseRecordDetailsActivity activity;
    public final long id;
    /**
     * Selects the branch: 0 defers, and every other value deletes at once.
     */
    public final int type;

    @Override
    public Unit invoke() {
        switch (type) {
            case 0:
                final int defaultValue = BloodGlucoseRecordDetailsActivity.DEFAULT_VALUE;
                // Type 0 does not delete. It hands ToolbarActivity.openPlace a type 1 copy with
                // the same activity and id, tagged BloodSugar_Delete.
                ToolbarActivity.openPlace(activity, "BloodSugar_Delete", new DeleteRecordAction(activity, id, 1));
                return Unit.INSTANCE;
            default:
                BloodGlucoseRecordDetailsModel model = activity.getViewModel();
                // Running in viewModelScope ties the job to the view model, so clearing the model
                // cancels a delete still in flight.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), 0, new DeleteBloodGlucoseRecordJob(id, model, null), 2);
                return Unit.INSTANCE;
        }
    }

    public DeleteRecordAction(BloodGlucoseRecordDetailsActivity activity, long id, int type) {
        this.type = type;
        this.activity = activity;
        this.id = id;
    }
}
