package app.coroutine

import com.fentevan.health.ui.viewmodel.TorviMexChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Ends a failed chat export on the main thread. */
class ChatToastCoroutine(
    private val viewModel: TorviMexChatViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.set(false)
        viewModel.exportResult.value = false
    }
}
