/*
 * Records a mark for the selected medication time of a treatment, stamped with the current time.
 */
package app.coroutine

import com.fentevan.health.db.entity.MarkEntity
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.MarkState
import com.fentevan.health.db.entity.MedicationTimeEntity
import com.fentevan.health.db.entity.TreatmentsWithAll
import com.fentevan.health.ui.viewmodel.MarkTreatmentViewModel

suspend fun TreatmentMarkSave(viewModel: MarkTreatmentViewModel) {
    val value = viewModel.selectedPair
    // With nothing selected, no row is written. The pair's first element is cast to the time
    // entity and its second to the treatment, so a pair of other types throws ClassCastException.
    if (value != null) {
        SQLDatabase.getInstance().treatmentsDao().insertOrUpdateMark(
            MarkEntity(
                (value.second as TreatmentsWithAll).treatment.id,
                (value.first as MedicationTimeEntity).id,
                System.currentTimeMillis(),
                MarkState.MARK
            )
        )
    }
}
