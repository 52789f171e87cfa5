/*
 * Coroutine block that waits 300 ms and then finishes the top activity, unless that activity's
 * class name contains the segment after the first dot in MainActivity's class name. As a result,
 * any activity whose name contains that package segment stays open, not only MainActivity.
 */
package ads.helper

import app.activity.ActivityStack
import com.fentevan.health.ui.activity.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class MainActivityCloser(@Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        val currentActivity = ActivityStack.getCurrentActivity()
        // Close the top activity unless it is the main screen
        val shouldClose = currentActivity != null &&
            !currentActivity.javaClass.name.contains(
                MainActivity::class.java.name.split(".")[1]
            )
        // Reads the top activity again and null-checks it, since it may have changed after the
        // check above.
        if (shouldClose) ActivityStack.getCurrentActivity()?.finish()
    }
}
