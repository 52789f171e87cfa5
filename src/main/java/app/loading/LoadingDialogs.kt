/*
 * Keeps one LoadingDialog per screen class, keyed by class name, in file-level maps shared by
 * activity and fragment callers. Show functions reuse or create the dialog for the key, then hand
 * it a fragment manager at once or, with a positive delay, set a flag and wait on AppScopes.scope
 * before doing so on the main thread. Dismiss functions clear that flag so a pending delayed show
 * is skipped, then drop the dialog from the map.
 */
package app.loading

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.frame.mvvm.base.fragment.BaseVmFragment
import com.project.baseres.dialog.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// 以“页面/Fragment类名”为key的加载弹窗集合
private val dialogs = HashMap<String, LoadingDialog?>()
// 以“页面/Fragment类名”为key的显示标记（用于延迟展示控制）
private val showingFlags = HashMap<String, Boolean>()

/**
 * Callers that name the file's functions through LoadingDialogs reach them here.
 */
object LoadingDialogs {
    fun dismissForActivity(activity: AppCompatActivity) = activity.dismissForActivity()
    fun showForActivity(activity: AppCompatActivity, message: String = "", delayMillis: Long = 0L) =
        activity.showForActivity(message, delayMillis)
    fun dismissForFragment(fragment: BaseVmFragment<*>) = fragment.dismissForFragment()
    fun showForFragment(fragment: Fragment, message: String, delayMillis: Long) =
        fragment.showForFragment(message, delayMillis)
    // Shorter aliases of the fragment variants above.
    fun dismiss(fragment: BaseVmFragment<*>) = fragment.dismissForFragment()
    fun show(fragment: Fragment, message: String, delayMillis: Long) = fragment.showForFragment(message, delayMillis)
}

/**
 * 关闭 Activity 维度的加载弹窗
 */
fun AppCompatActivity.dismissForActivity() {
    try {
        val key = javaClass.name
        // Cleared first so a delayed show still waiting in its coroutine returns without showing.
        showingFlags[key] = false
        val dialog = dialogs[key]
        dialog?.b()
        // Removing the entry makes the next show build a fresh dialog with its new message.
        dialogs.remove(key)
    } catch (_: Exception) {}
}

/**
 * 关闭 Fragment 维度的加载弹窗
 */
fun BaseVmFragment<*>.dismissForFragment() {
    try {
        val key = javaClass.name
        // Same steps as the activity variant, keyed by the fragment's own class, so it never
        // touches the activity's entry.
        showingFlags[key] = false
        val dialog = dialogs[key]
        dialog?.b()
        dialogs.remove(key)
    } catch (_: Exception) {}
}

/**
 * 显示 Fragment 维度的加载弹窗，可选延迟展示
 */
fun Fragment.showForFragment(message: String, delayMillis: Long) {
    val activity = this.activity
    // A detached fragment or a finishing activity gets nothing shown and nothing stored.
    if (activity == null || activity.isFinishing) return
    val key = javaClass.name
    // A dialog already in the map is reused as is, so a different message is ignored until the key
    // is dismissed.
    val loadingDialog = dialogs[key] ?: LoadingDialog(message = message).also { dialogs[key] = it }
    if (delayMillis > 0L) {
        showingFlags[key] = true
        AppScopes.scope.launch {
            delay(delayMillis)
            withContext(Dispatchers.Main) {
                // Only an explicit false skips the show.
                if (showingFlags[key] == false) return@withContext
                // Checked again after the wait, since the activity may have finished or the
                // fragment been removed meanwhile.
                if (!activity.isFinishing && !activity.isDestroyed && this@showForFragment.isAdded) {
                    loadingDialog?.d(this@showForFragment.parentFragmentManager)
                }
            }
        }
    } else {
        // A zero or negative delay shows at once and leaves the flag unchanged.
        loadingDialog?.d(parentFragmentManager)
    }
}

/**
 * 显示 Activity 维度的加载弹窗，可选延迟展示
 */
fun AppCompatActivity.showForActivity(message: String = "", delayMillis: Long = 0L) {
    if (isFinishing) return
    val key = javaClass.name
    val loadingDialog = dialogs[key] ?: LoadingDialog(message).also { dialogs[key] = it }
    if (delayMillis > 0L) {
        showingFlags[key] = true
        AppScopes.scope.launch {
            delay(delayMillis)
            withContext(Dispatchers.Main) {
                if (showingFlags[key] == false) return@withContext
                if (!this@showForActivity.isFinishing && !this@showForActivity.isDestroyed) {
                    // Passes the activity's own manager, where the fragment variant passes
                    // parentFragmentManager.
                    loadingDialog?.d(this@showForActivity.supportFragmentManager)
                }
            }
        }
    } else {
        loadingDialog?.d(supportFragmentManager)
    }
}
