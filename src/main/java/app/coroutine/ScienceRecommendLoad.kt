package app.coroutine

import com.fentevan.health.model.DataType
import com.fentevan.health.ui.viewmodel.ScienceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The science tab's refresh as a block to launch: the work of ScienceViewModel.loadRecommendList.
 * The last argument is the continuation slot the compiled callers leave null.
 */
class ScienceRecommendLoad(
    private val force: Boolean,
    private val pageSize: Int,
    private val dataType: DataType,
    private val model: ScienceViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.loadRecommendList(force, pageSize, dataType)
}
