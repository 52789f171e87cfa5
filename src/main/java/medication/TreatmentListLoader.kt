package medication

import com.fentevan.health.ui.activity.medication.TreatmentListActivity
import com.fentevan.health.ui.activity.medication.TreatmentListCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/** Shows every stored treatment, newest first, for as long as the screen's scope lives. */
class TreatmentListLoader(
    private val activity: TreatmentListActivity,
    private val targetRef: Ref.LongRef
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.treatmentList.collect(TreatmentListCollector(activity, targetRef))
    }
}
