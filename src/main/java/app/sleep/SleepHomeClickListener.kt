/*
 * Routes each tappable control on the sleep home screen to one action, picked by the kind the
 * creator fixes per view. Most kinds open another screen or start music. Kinds 1, 10, 12 and 13
 * drive the monitoring flow with SleepAlarmManager and the activity's content, analyzing and quit
 * layouts. Ending a session runs the same steps in the same order in kinds 10 and 12: unregister
 * sleep updates, call startSleepSession, cancel the minute timer, then show content. Any unlisted
 * kind, such as 13 from the quit layout's continue button, shows the analyzing layout again.
 */
package app.sleep

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fentevan.health.R
import com.fentevan.health.network.entity.resp.MusicCategory
import com.fentevan.health.ui.activity.sleep.SleepFaqActivity
import com.fentevan.health.ui.activity.sleep.SleepHomeActivity
import com.fentevan.health.ui.activity.sleep.SleepMusicPlayerActivity
import com.fentevan.health.ui.activity.sleep.SleepReportActivity
import com.fentevan.health.ui.activity.sleep.SleepSettingActivity
import com.fentevan.health.ui.dialog.StepPermissionGuideDialog
import com.weather.ui.WeatherDetailActivity
import app.breath.ActivityNavigator
import coroutine.CoroutineLauncher
import app.dispatch.AppDispatchers
import app.dialog.StepPermissionType as GuideScene
import app.player.work.MusicPlayerManager
import app.settings.AppPrefs

/**
 * SleepHome 通用点击监听器。
 */
class SleepHomeClickListener(
    val activity: SleepHomeActivity,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> SleepSettingActivity.start(activity)
            1 -> {
                // ACTIVITY_RECOGNITION is a runtime permission only from API 29, so it is checked
                // only there. If it is missing, a guide dialog opens whose two callbacks share one
                // BooleanRef; if it is granted, the activity checks the alarm and starts.
                if (Build.VERSION.SDK_INT >= 29) {
                    val permission = "android.permission.ACTIVITY_RECOGNITION"
                    if (!com.google.firebase.messaging.PermissionRequest.isGranted(activity, permission)) {
                        val callbackObj = kotlin.jvm.internal.Ref.BooleanRef()
                        StepPermissionGuideDialog(
                            SleepHomeActionCallback(callbackObj, activity, 0),
                            R.drawable.bg_radius14_6384fe,
                            SleepHomeActionCallback(callbackObj, activity, 1),
                            GuideScene.SLEEP,
                        ).showSafely(activity.getSupportFragmentManager())
                    } else {
                        activity.checkAlarmAndStart()
                    }
                } else {
                    // Below API 29 a background PushLog job is launched and the screen closes
                    // instead of starting monitoring.
                    CoroutineLauncher.launch(
                        activity.lifecycleScope,
                        AppDispatchers.background,
                        0,
                        PushLog(null),
                        2
                    )
                    activity.finish()
                }
            }
            2 -> SleepReportActivity.start(activity)
            3 -> activity.onBackPressed()
            4 -> {
                // The music list opens only when nothing is playing and the controller is either
                // not paused or idle. A controller that is paused and not idle opens the player
                // instead, as does one that is already playing.
                if (!MusicPlayerManager.isPlaying()) {
                    val noPlayer = MusicPlayerManager.controller
                    if (!noPlayer.paused || noPlayer.idle) {
                        ActivityNavigator.startMusicList(activity, null)
                        return
                    }
                }
                SleepMusicPlayerActivity.start(activity)
            }
            5 -> {
                Intent(activity, WeatherDetailActivity::class.java)
                    .putExtra("from", "Sleep")
                    .also { intent ->
                        if (activity != null) activity.startActivity(intent)
                    }
            }
            6 -> {
                // Opens the FAQ screen with KEY_IS_SLEEP_ARTICLES set to false.
                Intent(activity, SleepFaqActivity::class.java).run {
                    putExtra("KEY_IS_SLEEP_ARTICLES", false)
                    activity.startActivity(this)
                }
            }
            7 -> ActivityNavigator.startMusicList(activity, MusicCategory.NOISE)
            8 -> ActivityNavigator.startMusicList(activity, MusicCategory.SOOTHING)
            9 -> ActivityNavigator.startMusicList(activity, MusicCategory.ASMR)
            10 -> {
                val viewModel = activity.viewModel
                // The elapsed time is taken as an absolute value, so a start time in the future
                // also counts. Past 30 minutes (1,800,000 ms) the session ends at once. At 20
                // minutes, the analyzing layout is hidden and the quit layout is shown instead,
                // where kind 12 confirms and kind 13 goes back.
                if (Math.abs(System.currentTimeMillis() - AppPrefs.sleepMonitorStartTime) > 1800000L) {
                    SleepAlarmManager.unregisterSleepUpdates()
                    SleepAlarmManager.startSleepSession()
                    SleepAlarmManager.sleepTimer?.cancel()
                    activity.showContent()
                } else {
                    activity.analyzingBinding.root.visibility = View.GONE
                    activity.quitBinding.root.visibility = View.VISIBLE
                    activity.isLoading = true
                }
            }
            11 -> {
                // With an empty playlist there is nothing to resume, so the music list opens
                // instead of the player.
                if (MusicPlayerManager.playlist().isEmpty()) {
                    ActivityNavigator.startMusicList(activity, null)
                } else {
                    SleepMusicPlayerActivity.start(activity)
                }
            }
            12 -> {
                SleepAlarmManager.unregisterSleepUpdates()
                SleepAlarmManager.startSleepSession()
                SleepAlarmManager.sleepTimer?.cancel()
                activity.showContent()
                // After the session ends, WakeClockInsertJob runs on the background dispatcher in
                // the activity's lifecycle scope.
                CoroutineLauncher.launch(
                    activity.lifecycleScope,
                    AppDispatchers.background,
                    0,
                    { WakeClockInsertJob() },
                    2
                )
            }
            else -> activity.showAnalyzing()
        }
    }
}
