package bp.ui.widget

import com.fentevan.health.ui.view.MainTopView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** MainTopView.collectData's work: the cached weather, shown on the view. */
class CollectWeatherTask(
    private val view: MainTopView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = loadWeatherInfo(view)
}
