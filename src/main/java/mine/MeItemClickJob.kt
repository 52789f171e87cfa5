package mine

import app.coroutine.ExportFormat
import app.me.handlers.exportData
import com.fentevan.health.ui.fragment.home.MeFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The format picked in the Me screen's export list: its records are exported (after the ad). */
class MeItemClickJob(
    private val fragment: MeFragment,
    private val items: Array<ExportFormat>,
    private val index: Int,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = exportData(fragment, items, index)
}
