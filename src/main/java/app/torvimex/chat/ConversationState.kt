package app.torvimex.chat

import com.fentevan.health.db.entity.TorviMexConversationEntity

/**
 * State of the AI-doctor chat the user is in: the conversation the messages are saved under, how
 * many questions were asked (every third gets the evaluation step) and whether an answer is still
 * on its way.
 */
class ConversationState {
    var pendingAnswer: TorviMexConversationEntity? = null
    var askCount = 0
    var answerPending = false
}
