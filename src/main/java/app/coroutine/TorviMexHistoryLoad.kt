/*
 * Reads stored conversations on the IO dispatcher and posts them to the history view model's
 * conversations holder, which is read before the load starts.
 */
package app.coroutine

import com.fentevan.health.ui.viewmodel.TorviMexHistoryViewModel
import app.torvimex.chat.loadConversations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TorviMexHistoryLoad(viewModel: TorviMexHistoryViewModel) {
    val result = viewModel.historyListState.value.conversations
    // make sure the repository is created before loading
    viewModel.historyState.value
    val data = withContext(Dispatchers.IO) {
        loadConversations()
    }
    result.postValue(data)
}
