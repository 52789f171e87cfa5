/*
 * Starts an activity from an ad progress callback, but only while the host activity is neither
 * destroyed nor finishing, and picks a launch path by kind. Kinds 0 and 1 also require that no
 * SplashActivity is on the ActivityStack, and any other kind skips that check. Every path launches
 * a coroutine in DimenUtils.scope(), so the start happens after the callback returns. Kind 0 waits
 * 300 ms and then starts the intent with or without the options bundle, depending on whether
 * compat was given.
 */
package app.news2

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import app.activity.ActivityStack
import app.ads2.AdEventAdapter
import app.event.DimenUtils
import app.sleep.StartActivityJob
import logging.AppLogger
import com.fentevan.health.ui.activity.SplashActivity
import com.fentevan.health.ui.activity.news.NewsDetailsActivity
import coroutine.CoroutineLauncher
import kotlinx.coroutines.delay

class LaunchGuard(
    val activity: AppCompatActivity?,
    val compat: ActivityOptionsCompat?,
    val intent: Intent,
    val kind: Int,
) : AdEventAdapter() {
    override fun onAdProgress(elapsed: Long, progress: Double) {
        when (kind) {
            0 -> {
                AppLogger.logTag("===NewsDetailsActivity===", "PressureLog")
                if (activity != null && !activity.isDestroyed && !activity.isFinishing &&
                    ActivityStack.hasActivity(SplashActivity::class.java.name).not()) {
                    AppLogger.logTag("===NewsDetailsActivity===2", "PressureLog")
                    CoroutineLauncher.launch(DimenUtils.scope()) {
                        delay(300)
                        // postponeEnter is set before startActivity, so it matches whether an
                        // options bundle goes with this launch.
                        if (compat != null) {
                            NewsDetailsActivity.postponeEnter = true
                            activity.startActivity(intent, compat.toBundle())
                        } else {
                            NewsDetailsActivity.postponeEnter = false
                            activity.startActivity(intent)
                        }
                    }
                }
            }
            1 -> {
                AppLogger.logTag("===NewsDetailsActivity===", "PressureLog")
                if (activity != null && !activity.isDestroyed && !activity.isFinishing &&
                    ActivityStack.hasActivity(SplashActivity::class.java.name).not()) {
                    // Kind 1 passes the same compat, activity and intent to ScienceDetailLaunch as
                    // the coroutine body, with null as its last argument.
                    CoroutineLauncher.launch(DimenUtils.scope(),
                        block = ScienceDetailLaunch(compat, activity, intent, null))
                }
            }
            else -> {
                AppLogger.logTag("===NewsDetailsActivity===", "PressureLog")
                // Other kinds log the same tag but skip the splash check, then delegate to the
                // StartActivityJob extension with compat and intent.
                if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                    CoroutineLauncher.launch(DimenUtils.scope(),
                        block = { activity.StartActivityJob(compat, intent) })
                }
            }
        }
    }
}
