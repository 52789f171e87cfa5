package app.coroutine

import com.fentevan.health.db.entity.MarkEntity
import com.fentevan.health.db.entity.MarkState
import com.fentevan.health.ui.viewmodel.MarkTreatmentViewModel

suspend fun TreatmentMarkSave(viewModel: MarkTreatmentViewModel) {
    val value = viewModel.selectedPair
    // Nothing is saved unless a pair is selected. The mark is stamped with the current time.
    if (value != null) {
        viewModel.ticker.value.insertOrUpdateMark(
            MarkEntity(
                value.second.treatment.id,
                value.first.id,
                System.currentTimeMillis(),
                MarkState.MARK
            )
        )
    }
}
