/*
 * Routes FAQ dialog events by the kind given at construction. Kind 0 receives the FAQ list and
 * hands it to the dialog's adapter after converting it with CollectionUtils.toMutableList. Any
 * other kind receives one clicked entry: it records analytics, passes the entry's content to the
 * select callback, then dismisses the dialog.
 */
package app.belbetro

import app.tracking.Analytics
import collect.base.CollectionUtils
import com.fentevan.health.db.entity.TorviMexFaqEntity
import com.fentevan.health.ui.dialog.torvimex.TorviMexFaqDialog

/**
 * 作用: AI医生FAQ弹窗的事件处理器。
 * 参数解释:
 *• dialog: 关联的AI医生FAQ弹窗实例。
 *• kind: 事件类型，0 为FAQ列表数据，其他为条目点击。
 */
class TorviMexFaqHandler(
    val dialog: TorviMexFaqDialog, // 需要 Context 来执行 Dialog 操作
    val kind: Int) : (Any?) -> Unit {

    override fun invoke(args: Any?) {

        when(kind) {
            // 提交最新FAQ列表数据
            0 -> {
                // The element type is erased at runtime, so this cast only checks for a List; a
                // wrong element type fails later, when an element is read.
                val fq = args as List<TorviMexFaqEntity>
                // 将获取到的FAQ列表数据提交给FAQ适配器进行显示。
                val adapter = dialog.faqAdapter
                adapter.B(CollectionUtils.toMutableList(fq), null)
            }
            else -> {
                // FAQ条目点击
                val clickedItem = args as TorviMexFaqEntity
                // Unlike the evaluation handler, the callback here runs before dismiss.
                Analytics.trackEvent(
                    "AI_Chat_MoreFAQ_Question_Click",
                    false
                )
                // 回传选中问题的内容
                dialog.onSelectCallback?.invoke(clickedItem.content)
                // 关闭弹窗
                dialog.dismiss()
            }

        }
    }
}
