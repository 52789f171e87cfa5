package app.eventbus

import com.common.android.flowbus.EventBusCore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Hands each event of [core]'s flow to [action], launched in [scope] on [dispatcher] (or the
 * scope's own dispatcher when none is given).
 */
class EventCollector(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher?,
    private val core: EventBusCore,
    private val action: (value: Any?) -> Unit
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        scope.launch(dispatcher ?: EmptyCoroutineContext) { action(value) }
    }
}
