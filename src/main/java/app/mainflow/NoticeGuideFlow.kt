package app.mainflow

import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.dialog.NoticeGuideDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows NoticeGuideDialog over the given MainActivity through a suspending call and checks its
 * Boolean result, entering the main dispatcher when it is false.
 */
object NoticeGuideFlow {
    suspend fun run(activity: MainActivity) {
        val accepted = NoticeGuideDialog.show(activity, null) { ->
        }
        if(!accepted){
            withContext(Dispatchers.Main) {
            }
        }
    }
}
