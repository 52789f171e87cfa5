/*
 * Loads the home screen in three steps. Stored conversations are read on the IO dispatcher, then
 * FAQs come from the local database, then FAQs are fetched from the network. Fetched FAQs are
 * saved locally and replace the posted list, and both FAQ lists are cut to the same limit.
 */
package app.coroutine

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.network.news.entity.TorviMexFaqResp
import com.fentevan.health.ui.viewmodel.TorviMexHomeViewModel
import app.network.safeApiCall
import network.ApiClient
import app.torvimex.chat.fetchTorviMexFaqs
import app.torvimex.chat.loadConversations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TorviMexFaqLoad(viewModel: TorviMexHomeViewModel) {
    // make sure the repository is created before each step
    viewModel.bannerState.value
    val data = withContext(Dispatchers.IO) {
        loadConversations()
    }
    viewModel.homeState.conversations.postValue(data)

    // with conversations shown, only a few FAQs are listed
    val limit = if (data.isNotEmpty()) 6 else Int.MAX_VALUE
    viewModel.bannerState.value
    val localFaq = SQLDatabase.getInstance().torviMexFaqDao().queryAllFaq()
    viewModel.homeState.faqList.postValue(localFaq.take(limit))

    viewModel.bannerState.value
    val result = safeApiCall(ApiClient) {
        fetchTorviMexFaqs()
    }
    // On a network error the locally read FAQs stay as the posted list.
    if (result.error == null) {
        (result.value as TorviMexFaqResp?)?.let {
            viewModel.bannerState.value
            SQLDatabase.getInstance().torviMexFaqDao().insertOrUpdate(it.list)
            viewModel.homeState.faqList.postValue(it.list.take(limit))
        }
    }
    result.error
}
