/*
 * Handles three kinds of events from the evaluation dialog, with the branch fixed by the kind
 * given at construction. Cancel records an analytics event, dismisses the dialog and reports false
 * to its result callback. Submit starts a coroutine in the hosting activity's lifecycle scope and
 * sends the input text through the dialog's viewModel; on success it dismisses and reports true.
 * Any other kind treats the argument as IME insets and grows or resets a bottom spacer in the
 * dialog layout.
 */
package app.belbetro

import android.os.Build
import androidx.lifecycle.lifecycleScope
import app.torvimex.ImeInsetsInfo
import app.util2.SystemBarUtil
import app.tracking.Analytics
import app.msg.ToastUtil
import com.fentevan.health.R
import com.fentevan.health.ui.dialog.torvimex.TorviMexEvaluateDialog
import kotlinx.coroutines.launch

/**
 * 作用: AI医生评价弹窗的事件处理器。
 * 参数解释:
 *• dialog: 关联的AI医生评价弹窗实例。
 *• kind: 事件类型，0 取消，1 提交，其他为键盘显隐。
 */
class TorviMexEvaluateHandler(
    val dialog: TorviMexEvaluateDialog, // 需要 Context 来执行 Dialog 操作
    val kind: Int) : (Any?) -> Unit {

    /**
     * args is ignored for kinds 0 and 1; for any other kind it must be an ImeInsetsInfo, or the
     * cast below throws ClassCastException.
     */
    override fun invoke(args: Any?) {
        when(kind){
            // The dialog is dismissed before the callback runs, so the callback sees a dialog that
            // is already closing.
            0 -> {
                // 取消
                // 统计点击Cancel按钮的事件
                Analytics.trackEvent("AI_Chat_Feedback_Cancel_Click", false)
                // 关闭弹窗
                dialog.dismiss()
                // 触发结果回调，传入 false
                dialog.onResultCallback?.invoke(false)
            }
            // requireActivity throws if the dialog is not attached, and the coroutine belongs to
            // the activity's lifecycle, so it is cancelled with the activity, not when the dialog
            // is dismissed.
            1 ->{
                // 提交
                // 统计点击Submit按钮的事件
                Analytics.trackEvent("AI_Chat_Feedback_Submit_Click", false)
                // 在Activity的生命周期作用域内启动一个协程
                dialog.requireActivity().lifecycleScope.launch {
                    // 获取请求对象
                    val request = dialog.viewModel
                    // 获取输入框内容
                    val input = dialog.binding?.etInput?.let { it.text.toString() } ?: ""
                    // 调用请求对象的 submitFeedback 方法提交反馈
                    val outcome = request.submitFeedback(input)
                    // 请求成功的处理
                    if (outcome.error == null && outcome.value != null) {
                        // 关闭弹窗
                        dialog.dismiss()
                        // 触发结果回调，传入 true
                        dialog.onResultCallback?.invoke(true)
                    }
                    // 请求出错的处理
                    if (outcome.error != null) {
                        // The dialog stays open here. If both error and value are null, neither
                        // branch runs, so no toast is shown and the dialog stays open.
                        ToastUtil.show(R.string.blood_pressure_Reward_Toast)
                    }
                }
            }
            else -> {
                // 键盘监听
                val insets = args as ImeInsetsInfo
                // 获取弹窗的 binding 实例。
                dialog.binding?.let {
                    // 检查 IME (输入法编辑器) 是否可见。
                    if (insets.visible) {
                            // 获取根布局在屏幕上的位置坐标
                            val rootLocation = IntArray(2)
                            // getLocationOnScreen fills [x, y], so rootBottom actually holds the
                            // screen y of the top edge of llyDialog.
                            it.llyDialog.getLocationOnScreen(rootLocation)
                            val rootBottom = rootLocation[1]
                            // Android 14 及以上需加上导航栏高度
                            val navigationBarHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) SystemBarUtil.getNavigationBarHeight(dialog.requireContext()) else 0
                            // Example: with insets.bottom 800, no navigation bar height added, and
                            // llyDialog's top at 600, the spacer becomes (800 − 600) × 2 = 400 px;
                            // if the sum is not greater than 600, the spacer keeps its current
                            // height.
                            val screenHeight = insets.bottom + navigationBarHeight
                            // 判断是否需要偏移
                            if (screenHeight > rootBottom) {
                                // 计算底部空间需要的高度
                                val spaceHeight = (screenHeight - rootBottom) * 2
                                // 设置底部空间的高度
                                it.space.layoutParams?.let { layoutParams ->
                                    layoutParams.height = spaceHeight
                                    // The params are assigned back because setLayoutParams
                                    // requests a new layout; changing height alone would not
                                    // resize the view.
                                    it.space.layoutParams = layoutParams
                                }
                            }
                    } else {
                        // 键盘隐藏时，重置底部占位高度
                        it.space.layoutParams?.let { layoutParams ->
                            layoutParams.height = 0
                            // Hiding the keyboard always sets the spacer to 0, whatever height an
                            // earlier show event gave it.
                            it.space.layoutParams = layoutParams
                        }
                    }
                }
            }
        }
    }
}
