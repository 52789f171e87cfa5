/*
 * Constructs DeleteConversationCoroutine with the conversation repository on the IO dispatcher,
 * then broadcasts a delete event and always shows a toast.
 */
package app.coroutine

import app.torvimex.chat.DeleteConversationCoroutine
import app.event.TorviMexConversationDeleteEvent
import app.msg.ToastUtil
import com.fentevan.health.R
import com.fentevan.health.ui.viewmodel.TorviMexChatViewModel
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteConversationCoroutine(viewModel: TorviMexChatViewModel) {
    withContext(Dispatchers.IO) {
        DeleteConversationCoroutine(viewModel.conversationRepo)
    }
    // The event is built only when pendingAnswer and its id are both non-null; otherwise the chain
    // yields null and nothing is posted.
    viewModel.conversationRepo.pendingAnswer?.id?.let {
            TorviMexConversationDeleteEvent(
                it.toInt()
            )
    }?.let {
       ApplicationScopeViewModelProvider.a().d(
           TorviMexConversationDeleteEvent::class.java.name,
           it
      )
    }
    ToastUtil.show(R.string.blood_pressure_Delete3)
}
