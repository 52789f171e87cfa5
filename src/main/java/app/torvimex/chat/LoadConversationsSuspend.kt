package app.torvimex.chat

import com.fentevan.health.db.SQLDatabase
import kotlinx.coroutines.CoroutineScope

/**
 * 从数据库读取全部 AI 医生会话。
 */
val loadConversations: suspend CoroutineScope.() -> Any? = {
    SQLDatabase.getInstance().torviMexConversationDao().queryAllConversation()
}
