/*
 * Waits 300 ms, then starts the activity described by payload. With non-null options it sets the
 * shared transition flag and passes the options bundle. Otherwise it clears the flag. Any
 * exception from starting is caught and ignored.
 */
package app.sleep

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import logging.AppLogger as Logger
import com.fentevan.health.ui.activity.sleep.SleepFaqDetailActivity
import kotlinx.coroutines.delay

suspend fun AppCompatActivity.StartActivityJob(
    options: ActivityOptionsCompat?,
    payload: Intent
) {
    delay(300)
    Logger.log("===NewsDetailsActivity===2", "PressureLog")
    try {
        if (options != null) {
            // The flag is set before startActivity, so its value is already in place when the new
            // screen starts.
            SleepFaqDetailActivity.isTransitionEnabled = true
            startActivity(payload, options.toBundle())
        } else {
            SleepFaqDetailActivity.isTransitionEnabled = false
            startActivity(payload)
        }
    } catch (e: Exception) {
    }
}
