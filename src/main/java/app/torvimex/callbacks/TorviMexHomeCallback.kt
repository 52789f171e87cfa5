package app.torvimex.callbacks

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import ad.bid.AppHelper as ChatLauncher
import app.util.AppHelper
import com.fentevan.health.db.entity.TorviMexConversationEntity
import com.fentevan.health.db.entity.TorviMexFaqEntity
import com.fentevan.health.ui.activity.torvimex.TorviMexHistoryActivity
import com.fentevan.health.ui.activity.torvimex.TorviMexHomeActivity

/**
 * The AI doctor home's clicks and observers, chosen by [kind]: 0 consult, 1 all questions,
 * 2 history, 3 back, 4 back to the top; 5 the conversations, 6 the questions, 7 a tapped question,
 * 8 a tapped conversation.
 */
class TorviMexHomeCallback(private val activity: TorviMexHomeActivity, private val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> ChatLauncher.startTorviMexChat(activity)
            1 -> AppHelper.openTorviMexFaq(activity)
            2 -> activity.startActivity(Intent(activity, TorviMexHistoryActivity::class.java))
            3 -> activity.onBackPressed()
            4 -> activity.binding.scrollView.smoothScrollTo(0, 0)
            5 -> {
                val conversations = value as List<TorviMexConversationEntity>?
                activity.conversationAdapter.setList(conversations)
                // The history part shows only when there is a conversation.
                activity.binding.historyLayout.isVisible = !conversations.isNullOrEmpty()
            }
            6 -> activity.faqAdapter.setList(value as List<TorviMexFaqEntity>?)
            7 -> ChatLauncher.startTorviMexChat(activity, faq = (value as TorviMexFaqEntity).content)
            else -> ChatLauncher.startTorviMexChat(activity, conversationId = (value as TorviMexConversationEntity).id)
        }
    }
}
