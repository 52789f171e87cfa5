package app.medication

import android.app.Activity
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.TreatmentsWithAll
import com.fentevan.health.ui.activity.medication.CreateTreatmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores the edited treatment with its medicines, times and marks, then closes the editor with
 * RESULT_OK; the treatment list follows the database and shows it.
 */
class SaveTreatmentTask(
    private val treatment: TreatmentsWithAll,
    private val activity: CreateTreatmentActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SQLDatabase.getInstance().treatmentsDao().insertOrUpdate(treatment)
        withContext(Dispatchers.Main) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
