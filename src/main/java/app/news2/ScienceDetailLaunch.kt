/*
 * A suspending block that starts the science detail activity after a 300 ms delay. Passing options
 * starts it with their bundle and sets postponeTransition to true. Without options it starts
 * plainly and sets the flag to false, which later decides how ScienceDetailLambda closes the
 * screen.
 */
package app.news2

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import logging.AppLogger
import com.fentevan.health.ui.activity.news.ScienceBaseDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class ScienceDetailLaunch(
    val compat: ActivityOptionsCompat?,
    val activity: AppCompatActivity,
    val intent: Intent,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = launch()

    suspend fun launch() {
        delay(300)
        AppLogger.logWithTag("===NewsDetailsActivity===2", "PressureLog")
        // The flag is written before startActivity, and any exception from the start is caught and
        // dropped.
        try {
            if (compat != null) {
                ScienceBaseDetailActivity.postponeTransition = true
                activity.startActivity(intent, compat.toBundle())
            } else {
                ScienceBaseDetailActivity.postponeTransition = false
                activity.startActivity(intent)
            }
        } catch (e: Exception) {
        }
    }
}
