/*
 * Sets the pending conversation's last message and timestamp from the given message and saves the
 * conversation, returning the DAO's ids. Returns null when no conversation is pending.
 */
package app.torvimex.chat

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.TorviMexMessageEntity

internal suspend fun ConversationState.updateConversationLastMessage(messageEntity: TorviMexMessageEntity): List<Long>? {
    val answer = pendingAnswer ?: return null
    answer.lastMessage = messageEntity
    answer.timestamp = messageEntity.timestamp
    return SQLDatabase
        .getInstance()
        .torviMexConversationDao()
        .insertOrUpdate(answer)
}
