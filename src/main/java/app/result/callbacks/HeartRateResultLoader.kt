package app.result.callbacks

import app.torvimex.chat.HeartRateZones
import coroutine.CoroutineLauncher
import com.fentevan.health.ui.activity.result.HeartRateResultActivity
import kotlinx.coroutines.Dispatchers

//加载数据
class HeartRateResultLoader(val forceRefresh: Boolean,
                            val activity: HeartRateResultActivity) {

    /**
     * The query runs on the caller's dispatcher; only the result action runs on Main.
     */
    suspend fun load() {
        val result = HeartRateZones.loadSummary(forceRefresh)
        CoroutineLauncher.runOn(HeartRateResultSuspendAction(activity, result, null), Dispatchers.Main)
    }
}
