package com.fentevan.health.ui.viewmodel

import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.connection.AppContext
import app.coroutine.ChatImageLoader
import app.coroutine.deleteConversationCoroutine
import app.network.safeApiCall
import app.torvimex.chat.ConversationState
import app.torvimex.chat.DownloadRequest
import app.torvimex.chat.loadAllMessages
import app.torvimex.chat.sendTextMessage
import app.torvimex.chat.updateConversationLastMessage
import app.torvimex.chat.withIO
import app.ui.callbacks.TorviMexMessageListItem
import com.fentevan.health.R
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.MessageContent
import com.fentevan.health.db.entity.TorviMexConversationEntity
import com.fentevan.health.db.entity.TorviMexMessageEntity
import com.fentevan.health.network.news.entity.TorviMexAnswerResp
import com.fentevan.health.network.news.entity.TorviMexQuestionReq
import com.frame.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.ApiClient
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The AI doctor chat: a question is saved with a reply row that waits for the server's answer;
 * every third question of a user without VIP waits for a rewarded ad first (reply result 3), and
 * a reply that could not be fetched keeps result 2 with the network notice. Everything is kept in the conversation's rows.
 */
class TorviMexChatViewModel : BaseViewModel() {

    val conversationRepo = ConversationState()

    /** Set while the chat is being saved as images. */
    val isLoading = AtomicBoolean(false)

    val messages = MutableLiveData<List<TorviMexMessageListItem>>()

    /** The reply whose stop button was tapped, the reply waiting for a rewarded ad, and a rating (1 good, 2 bad). */
    val stopMessageId = MutableLiveData<Int?>()
    val rewardedAdMessage = MutableLiveData<TorviMexMessageEntity>()
    val messageRating = MutableLiveData<Pair<TorviMexMessageEntity, Int>>()

    /** True when the export finished with every page saved. */
    val exportResult = MutableLiveData<Boolean>()

    /** The server's context of the conversation, handed back with the next question. */
    private var answerContext: String? = null
    private var answerJob: Job? = null

    /** Opens a saved conversation, or starts empty when [conversationId] is null or unknown. */
    fun loadConversation(conversationId: Int?) {
        viewModelScope.launch {
            if (conversationId != null) {
                conversationRepo.pendingAnswer = withIO {
                    SQLDatabase.getInstance().torviMexConversationDao().queryAllConversation()
                        .firstOrNull { it.id == conversationId }
                }
            }
            refreshMessages(this@TorviMexChatViewModel)
        }
    }

    /** Saves the question, then its reply row, and asks the server unless the reply waits for an ad or the network. */
    fun sendQuestion(text: String) {
        viewModelScope.launch {
            val state = conversationRepo
            if (state.pendingAnswer == null) {
                val conversation = TorviMexConversationEntity(timestamp = System.currentTimeMillis())
                val id = withIO { SQLDatabase.getInstance().torviMexConversationDao().insertOrUpdate(conversation) }
                conversation.id = id.first().toInt()
                state.pendingAnswer = conversation
            }
            val question = TorviMexMessageEntity(
                conversationId = state.pendingAnswer!!.id,
                timestamp = System.currentTimeMillis(),
                direct = 0,
                content = MessageContent.TextMessage(text),
            )
            question.id = withIO { SQLDatabase.getInstance().torviMexMessageDao().insertOrUpdate(question) }.first().toInt()
            state.updateConversationLastMessage(question)
            state.askCount++
            val reply = state.sendTextMessage(question)
            refreshMessages(this@TorviMexChatViewModel)
            if (reply != null && reply.result != 3) requestAnswer(reply)
        }
    }

    /** Fetches the answer of a reply row and saves it; the row keeps result 2 when it fails. */
    fun requestAnswer(reply: TorviMexMessageEntity) {
        val content = reply.content as? MessageContent.AiTextMessage ?: return
        conversationRepo.answerPending = true
        answerJob = viewModelScope.launch {
            val outcome = safeApiCall(ApiClient) { it.askTorviMex(TorviMexQuestionReq(content.replayContent, answerContext)) }
            val answer = outcome.value as TorviMexAnswerResp?
            if (outcome.error == null && answer != null) {
                answerContext = answer.context
                content.content = answer.answer
                reply.result = 0
            } else {
                content.content = AppContext.getContext().getString(R.string.blood_pressure_Ai36)
                reply.result = 2
            }
            saveReply(reply)
            if (answer != null && messages.value.orEmpty().none { it.message.content is MessageContent.EvaluateMessage }) {
                addRow(MessageContent.EvaluateMessage(MessageContent.EvaluateMessage.EVALUATE_RESULT_NOT_OPERATED))
            }
            conversationRepo.answerPending = false
            refreshMessages(this@TorviMexChatViewModel)
        }
    }

    /** Stops waiting for the answer of reply [messageId]; the reply stays empty. */
    fun stopAnswer(messageId: Int?) {
        val item = messages.value?.firstOrNull { it.message.id == messageId } ?: return
        answerJob?.cancel()
        conversationRepo.answerPending = false
        viewModelScope.launch {
            (item.message.content as? MessageContent.AiTextMessage)?.let { if (it.content == null) it.content = "" }
            saveReply(item.message)
            refreshMessages(this@TorviMexChatViewModel)
        }
    }

    /** Saves the rating of the evaluate row and thanks the user with a result row. */
    fun rate(message: TorviMexMessageEntity, result: Int) {
        val content = message.content as? MessageContent.EvaluateMessage ?: return
        if (content.evaluateResult != MessageContent.EvaluateMessage.EVALUATE_RESULT_NOT_OPERATED) return
        content.evaluateResult = result
        viewModelScope.launch {
            withIO { SQLDatabase.getInstance().torviMexMessageDao().insertOrUpdate(message) }
            addRow(MessageContent.EvaluateResultMessage())
            refreshMessages(this@TorviMexChatViewModel)
        }
    }

    /** Sends the user's written feedback; true when the server took it. */
    suspend fun submitFeedback(text: String): Boolean = DownloadRequest().submitFeedback(text).error == null

    /** Deletes the conversation with its messages. */
    fun deleteConversation() {
        viewModelScope.launch {
            deleteConversationCoroutine(this@TorviMexChatViewModel)
            conversationRepo.pendingAnswer = null
            answerContext = null
            messages.value = emptyList()
        }
    }

    /** Saves the chat list page by page as images. */
    fun exportChat(recyclerView: RecyclerView, group: ViewGroup) {
        if (!isLoading.compareAndSet(false, true)) return
        viewModelScope.launch(Dispatchers.IO) { ChatImageLoader(recyclerView, group, this@TorviMexChatViewModel).load() }
    }

    private suspend fun saveReply(reply: TorviMexMessageEntity) {
        withIO { SQLDatabase.getInstance().torviMexMessageDao().insertOrUpdate(reply) }
        conversationRepo.updateConversationLastMessage(reply)
    }

    private suspend fun addRow(content: MessageContent) {
        val conversationId = conversationRepo.pendingAnswer?.id ?: return
        val row = TorviMexMessageEntity(conversationId, System.currentTimeMillis(), 1, content = content)
        withIO { SQLDatabase.getInstance().torviMexMessageDao().insertOrUpdate(row) }
    }

    companion object {
        /** Reads the conversation's messages again and shows them. */
        @JvmStatic
        suspend fun refreshMessages(viewModel: TorviMexChatViewModel) {
            val list = viewModel.conversationRepo.loadAllMessages()
            viewModel.messages.postValue(list.map { TorviMexMessageListItem(it) })
        }
    }
}
