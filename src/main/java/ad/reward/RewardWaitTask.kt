/*
 * Polls for a rewarded ad while a loading screen is shown, running repeatedly on
 * adHelper.executor. Each run adds 20 to elapsedTicks, so progress reaches 100 after 300 runs, and
 * it logs a waiting event at most every 3 s. Once the ad is ready in wait mode, the first such run
 * reschedules pendingTask at a shorter period so the remaining ticks end after a minimum wait. At
 * progress 100 it stops, dismisses the loading screen and runs onShowAction. With no ad after 6 s,
 * or with wait mode off, it reports a timeout and runs timerTask.
 */
package ad.reward

import androidx.appcompat.app.AppCompatActivity
import logging.AppLogger
import app.loading.AppScopes
import app.loading.dismissForActivity
import app.tracking.Analytics
import ads.manager.RewardManager
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 激励广告等待加载的定时任务 Runnable。
 *
 * 通过构造参数传入需要的所有依赖。
 */
internal class RewardWaitTask(
    private val loadedFlag: Ref.BooleanRef,
    private val adHelper: AdHelper,
    private val startTime: Ref.LongRef,
    private val elapsedTicks: Ref.LongRef,
    private val waitForLoad: Boolean,
    private val lastLogTime: Ref.LongRef,
    private val hasShownHint: Ref.BooleanRef,
    private val minWaitDelay: Ref.LongRef,
    private val intervalDelay: Ref.LongRef,
    private val placeId: String,
    private val activity: AppCompatActivity,
    private val timerTask: Ref.ObjectRef<Runnable>,
    private val delayMillis: Ref.LongRef,
    private val onShowAction: Ref.ObjectRef<Runnable>
) : Runnable {
    override fun run() {
        if (!loadedFlag.element) {
            AppLogger.log("isWaitLoad ${loadedFlag.element}", "AdHelper")
            adHelper.resetExecutor()
            adHelper.pendingTask = null
            return
        }
        val length = System.currentTimeMillis() - startTime.element
        // Ticks add 20 per run whatever the real period; for example, 150 runs give 3000 and
        // progress 50.
        elapsedTicks.element += 20L
        var progress: Int
        if (waitForLoad) {
            progress = (elapsedTicks.element.toFloat() / 6000L * 100).toInt()
        } else {
            // Without wait mode progress is 100 at once, so a ready ad is shown on the first run.
            progress = 100
        }
        val time = System.currentTimeMillis()
        val gap: Long = 3000L
        if (time - lastLogTime.element >= gap) {
            // The suffix is whole seconds waited; for example, 4500 ms gives 4.
            Analytics.logEvent("Waiting_AD_Show_TimesOut_" + (length / 1000), false)
            lastLogTime.element = System.currentTimeMillis()
        }
        if (RewardManager.isRewardReady()) {
            // Runs once per wait, because hasShownHint stays true afterwards.
            if (!hasShownHint.element && waitForLoad) {
                minWaitDelay.element = 800L
                hasShownHint.element = true
                if (length + 800L < 3000L) {
                    // For example, if the ad is ready after 1000 ms, 1800 < 3000, so minWaitDelay
                    // becomes 2000.
                    minWaitDelay.element = 3000L - length
                }
                // spread the remaining wait over the ticks left until the 6 s timeout
                val interval = minWaitDelay.element / ((6000L - length) / 20L).coerceAtLeast(1L)
                intervalDelay.element = interval
                adHelper.resetExecutor()
                AppLogger.log("激励 isReady 可显示 不到显示时间", "AdHelper")
                adHelper.scheduledTask = adHelper.executor.scheduleAtFixedRate(
                    adHelper.pendingTask, 0L, intervalDelay.element, TimeUnit.MILLISECONDS
                )
            }
            if (progress >= 100) {
                adHelper.resetExecutor()
                adHelper.pendingTask = null
                AppLogger.log("激励 isReady 可显示", "AdHelper")
                // Clearing the flag makes any run still queued return at the top.
                loadedFlag.element = false
                AppScopes.main.launch(Dispatchers.Main) {
                    activity.dismissForActivity()
                    adHelper.mainHandler.postDelayed(timerTask.element, delayMillis.element)
                    RewardManager.rewardAd?.shouldShow(placeId)
                    onShowAction.element.run()
                }
            }
        } else if ((!hasShownHint.element && length > 6000L) || !waitForLoad) {
            adHelper.resetExecutor()
            AppLogger.log("激励 耗时 $length ms 没有加载到", "AdHelper")
            AdHelper.reportRewardedAdState("TimeOut", placeId)
            AppScopes.main.launch(Dispatchers.Main) {
                activity.dismissForActivity()
                RewardManager.rewardAd?.shouldShow(placeId)
                timerTask.element.run()
            }
        }
    }
}
