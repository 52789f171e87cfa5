package app.coroutine

import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.InfoDetailBean
import com.fentevan.health.ui.viewmodel.ReadNewsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows the built reading-history rows: sets them on the view model (run it on Main). The middle
 * argument is the continuation slot the compiled callers leave null.
 */
class ReadNewsListPoster(
    private val viewModel: ReadNewsViewModel,
    private val list: ArrayList<InfoDetailBean<NewsEntity>>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.readNewsData.value = list
    }
}
