package app.coroutine

import com.fentevan.health.ui.viewmodel.TorviMexChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** Ends the chat export on the main thread and reports whether every page was saved. */
class TorviMexToastTask(
    private val allSuccess: Ref.BooleanRef,
    private val viewModel: TorviMexChatViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.set(false)
        viewModel.exportResult.value = allSuccess.element
    }
}
