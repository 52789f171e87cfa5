/*
 * Resets the stored news read state through the DAO, then starts a news reload on the IO
 * dispatcher.
 */
package app.coroutine

import androidx.lifecycle.viewModelScope
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.ui.viewmodel.ReadNewsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun resetReadStateCoroutine(viewModel: ReadNewsViewModel) {
    val newsDao = SQLDatabase.database().newsDao()
    newsDao.resetReadState()
    // The launch is not awaited, so this function returns before loading finishes.
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        ReadNewsLoader(viewModel).load()
    }

}
