package app.coroutine

import com.fentevan.health.ui.viewmodel.NewsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows the detail page's recommended rows that NewsDetailCallback built: sets them on the view
 * model's topNewsData (run it on Main). The last argument is the continuation slot the compiled
 * caller leaves null.
 */
class NewsDetailPost(
    private val viewModel: NewsViewModel,
    private val list: ArrayList<*>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.topNewsData.value = list
    }
}
