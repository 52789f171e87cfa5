package app.coroutine

import app.torvimex.chat.ActivityStatus
import app.ui.callbacks.HeartRateListItem
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.model.DataType
import com.fentevan.health.ui.viewmodel.HeartRateHistoryModel
import kotlinx.coroutines.CoroutineScope
import java.util.TreeSet

/**
 * Loads the heart-rate history into the model's historyData: whether any reading is stored, the
 * statuses the readings have, and the rows of [status]'s readings (of every status when null).
 */
class HeartRateHistoryLoader(
    private val status: ActivityStatus?,
    private val model: HeartRateHistoryModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val all = SQLDatabase.getInstance().heartRateDao().queryAllEffective().orEmpty()
        val statuses = TreeSet<Any>(all.mapNotNull { e -> ActivityStatus.values().firstOrNull { it.value == e.bmpStatus } })
        val records = if (status == null) all else all.filter { it.bmpStatus == status.value }
        model.historyData.postValue(ViewData(all.isNotEmpty(), statuses, records.map { HeartRateListItem(DataType.Data, it) }))
    }
}
