package app.torvimex.chat

import com.fentevan.health.db.SQLDatabase

/**
 * Deletes the current conversation with its messages; nothing happens when there is none.
 */
suspend fun DeleteConversationCoroutine(state: ConversationState) {
    val conversation = state.pendingAnswer ?: return
    SQLDatabase.getInstance().torviMexMessageDao().deleteAllMessage(conversation.id)
    SQLDatabase.getInstance().torviMexConversationDao().delete(conversation)
}
