package app.result.callbacks

import app.torvimex.chat.HeartRateZones
import com.fentevan.health.ui.activity.result.HeartRateResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//加载数据
class HeartRateResultLoader(val forceRefresh: Boolean,
                            val activity: HeartRateResultActivity) {

    /**
     * The query runs on the caller's dispatcher; only building the result action switches to Main.
     */
    suspend fun load() {
        val result = HeartRateZones.queryResult(forceRefresh)
        withContext(Dispatchers.Main){
            HeartRateResultSuspendAction(activity,result)
        }
    }
}
