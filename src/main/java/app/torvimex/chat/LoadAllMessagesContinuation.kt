/*
 * Queries all stored messages for the pending conversation's id, or for -1 when there is none.
 */
package app.torvimex.chat

import com.fentevan.health.db.SQLDatabase

internal suspend fun ConversationState.loadAllMessages() = withIO {
    SQLDatabase
        .getInstance()
        .torviMexMessageDao()
        .queryAllMessage(pendingAnswer?.id ?: -1)
}
