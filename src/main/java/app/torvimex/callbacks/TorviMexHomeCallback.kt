package app.torvimex.callbacks

import android.content.Intent
import ad.bid.AppHelper
import app.util.AppHelper as FaqOpener
import com.fentevan.health.db.entity.TorviMexConversationEntity
import com.fentevan.health.db.entity.TorviMexFaqEntity
import com.fentevan.health.ui.activity.torvimex.TorviMexHistoryActivity
import com.fentevan.health.ui.activity.torvimex.TorviMexHomeActivity

/**
 * The AI doctor home's clicks and observers; [tag] selects the source: 0 consult, 1 more
 * questions, 2 history, 3 back, 4 back to top, 5 the home lists changed, 6 a home event, 7 a
 * tapped question, 8 a tapped conversation.
 */
class TorviMexHomeCallback(private val activity: TorviMexHomeActivity, private val tag: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (tag) {
            0 -> AppHelper.startTorviMexChat(activity)
            1 -> FaqOpener.openTorviMexFaq(activity)
            2 -> activity.startActivity(Intent(activity, TorviMexHistoryActivity::class.java))
            3 -> activity.onBackPressed()
            4 -> activity.binding.scrollView.smoothScrollTo(0, 0)
            5 -> {
                val state = activity.viewModel.homeState
                activity.conversationAdapter.setList(state.conversations.value)
                activity.faqAdapter.setList(state.faqList.value)
                activity.binding.historyLayout.visibility =
                    if (state.conversations.value.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
            }
            7 -> AppHelper.startTorviMexChat(activity, faq = (value as TorviMexFaqEntity).content, from = "Home_FAQ")
            8 -> AppHelper.startTorviMexChat(activity, (value as TorviMexConversationEntity).id, from = "Home_History")
            // Nothing posts a home event yet.
            else -> Unit
        }
    }
}
