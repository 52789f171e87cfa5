/*
 * Reads the effective blood pressure rows on the caller's context, then hands them to the display
 * step on the main thread.
 */
package app.coroutine

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.ui.viewmodel.MoreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadEffectiveBloodPressure(model: MoreViewModel) {
    val dao = SQLDatabase.getInstance().bloodPressureDao()
    val data = dao.queryAllEffective(1)
    withContext(Dispatchers.Main) {
        showEffectiveBloodPressure(data, model)
    }
}
