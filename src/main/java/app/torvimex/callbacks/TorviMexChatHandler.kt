package app.torvimex.callbacks

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.msg.ToastUtil
import app.ui.callbacks.TorviMexMessageListItem
import ads.helper.AdHelper
import com.fentevan.health.R
import com.fentevan.health.db.entity.TorviMexMessageEntity
import com.fentevan.health.ui.activity.torvimex.TorviMexChatActivity
import com.fentevan.health.ui.activity.torvimex.TorviMexHistoryActivity
import com.fentevan.health.ui.dialog.torvimex.TorviMexEvaluateDialog
import kotlinx.coroutines.launch

/**
 * The AI doctor chat screen's events; [kind] selects the source: 0 the menu (0 delete, 1 export),
 * 1 back, 2 history, 3 the menu button, 5 the messages, 6 a stopped reply, 7 a reply waiting for
 * a rewarded ad, 8 a rating, 9 the export result, 10 a question to send, 11 the rating entry, 12
 * the written feedback (null when cancelled).
 */
class TorviMexChatHandler(private val activity: TorviMexChatActivity, private val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val viewModel = activity.viewModel
        when (kind) {
            0 -> if (value == 0) {
                viewModel.deleteConversation()
            } else {
                viewModel.exportChat(activity.binding.chatContent, activity.binding.contentLayout)
            }
            1 -> activity.onBackPressed()
            2 -> activity.startActivity(Intent(activity, TorviMexHistoryActivity::class.java))
            3 -> activity.menuPopup.showAnchoredTo(activity.binding.toolbarMore)
            5 -> {
                val list = value as List<TorviMexMessageListItem>
                activity.chatAdapter.setList(list)
                activity.binding.emptyBinding.root.visibility = if (list.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
                if (list.isNotEmpty()) activity.binding.chatContent.scrollToPosition(list.size - 1)
            }
            6 -> viewModel.stopAnswer(value as Int?)
            7 -> AdHelper.showReward(activity, "AI_Chat_Reward", TorviMexChatCallback(0, activity, value as TorviMexMessageEntity))
            8 -> {
                val rating = value as Pair<TorviMexMessageEntity, Int>
                viewModel.rate(rating.first, rating.second)
            }
            9 -> ToastUtil.show(if (value == true) R.string.torvi_mex_export_done else R.string.torvi_mex_export_failed)
            10 -> viewModel.sendQuestion(value as String)
            11 -> {
                val dialog = TorviMexEvaluateDialog()
                dialog.onResultCallback = TorviMexChatHandler(activity, 12)
                dialog.show(activity.supportFragmentManager, "")
            }
            else -> {
                val text = value as String? ?: return
                activity.lifecycleScope.launch {
                    if (viewModel.submitFeedback(text)) ToastUtil.show(R.string.blood_pressure_Reward_Toast)
                }
            }
        }
    }
}
