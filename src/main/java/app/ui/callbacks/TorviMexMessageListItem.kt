package app.ui.callbacks

import adapter.ListItem
import com.fentevan.health.db.entity.MessageType
import com.fentevan.health.db.entity.TorviMexMessageEntity

/** A row of the AI doctor chat: one message, laid out by its content's message type. */
class TorviMexMessageListItem(val message: TorviMexMessageEntity) : ListItem {
    override val itemType: Int
        get() = message.content?.msgType ?: MessageType.UNKNOWN
}
