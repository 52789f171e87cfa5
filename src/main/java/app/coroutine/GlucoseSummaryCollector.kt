/*
 * Reads blood glucose rows from queryAllEffective(1) on the caller's dispatcher, then hands the
 * list and view model to MoreDSubmitter on Dispatchers.Main.
 */
package app.coroutine

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.ui.viewmodel.MoreViewModel
import coroutine.CoroutineLauncher
import kotlinx.coroutines.Dispatchers

class GlucoseSummaryCollector(private val viewModel: MoreViewModel) {
    suspend fun collect() {

        val list =
            SQLDatabase.get().bloodGlucoseDao().queryAllEffective(1)
        CoroutineLauncher.runOn(MoreDSubmitter(list, viewModel), Dispatchers.Main)
    }
}
