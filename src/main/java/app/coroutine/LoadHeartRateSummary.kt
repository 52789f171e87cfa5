/*
 * Reads heart rate rows from queryAllEffective(1) on the caller's dispatcher, then hands them and
 * the view model to HeartRateSubmitter on Dispatchers.Main.
 */
package app.coroutine

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.ui.viewmodel.MoreViewModel
import coroutine.CoroutineLauncher
import kotlinx.coroutines.Dispatchers

class LoadHeartRateSummary(private val viewModel: MoreViewModel) {
    suspend fun load() {
        val queryAllEffective = SQLDatabase.get().heartRateDao()
            .queryAllEffective(1)
        CoroutineLauncher.runOn(HeartRateSubmitter(queryAllEffective, viewModel), Dispatchers.Main)
    }
}
