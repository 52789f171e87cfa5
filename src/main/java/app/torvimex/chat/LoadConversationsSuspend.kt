package app.torvimex.chat

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.TorviMexConversationEntity
import kotlinx.coroutines.CoroutineScope

/**
 * 从数据库读取全部 AI 医生会话。
 */
val loadConversations: suspend CoroutineScope.() -> List<TorviMexConversationEntity> = {
    SQLDatabase.getInstance().torviMexConversationDao().queryAllConversation()
}
