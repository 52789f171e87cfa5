/*
 * Takes an outgoing text message and builds a reply row (direct 1) that holds its text and id plus
 * a result code. The row is stored under the pending conversation, or -1, and is then read back
 * from the database and returned.
 */
package app.torvimex.chat

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.TorviMexMessageEntity
import com.fentevan.health.db.entity.MessageContent
import app.network.api.UserSession
import app.connection.AppContext

internal suspend fun ConversationState.sendTextMessage(textMessage: TorviMexMessageEntity): TorviMexMessageEntity? {
    // Throws IllegalArgumentException for anything but an outgoing message.
    require(textMessage.direct == 0) { "AIDoctor消息类型只能设置发送类型消息" }
    val content = (textMessage.content as MessageContent.TextMessage).content
    // Example: a non-VIP user with askCount 6 and no pending answer gets 3; askCount 4 while
    // offline gets 2; a VIP user offline gets 2.
    val result = withIO {
        // VIP users count as 1, so they never reach the every-third-question result
        val askType = when {
            (if (UserSession.checkVipExpiry()) 1 else askCount) % 3 == 0 && !answerPending -> 3

            !com.bumptech.glide.DeviceUtils.isNetworkConnected(AppContext.getContext()) -> 2

            else -> 0
        }
        val sendMessage = TorviMexMessageEntity(
            conversationId = pendingAnswer?.id ?: -1,
            timestamp = System.currentTimeMillis(),
            direct = 1,
            result = askType,
            content = MessageContent.AiTextMessage(replayContent = content, replayId = textMessage.id ?: -1),
        )
        // The first returned id is used to read the stored row back for the caller.
        val messageIds =
            SQLDatabase
                .getInstance()
                .torviMexMessageDao()
                .insertOrUpdate(sendMessage)
        SQLDatabase
            .getInstance()
            .torviMexMessageDao()
            .queryMessage(
                messageId = messageIds.first().toInt(),
                conversationId = sendMessage.conversationId,
            )
    }
    return result
}
