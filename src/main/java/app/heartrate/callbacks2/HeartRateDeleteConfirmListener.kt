package app.heartrate.callbacks2

import androidx.lifecycle.lifecycleScope
import app.event.LongIdEvent
import com.common.android.flowbus.postEvent
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.ui.activity.heartrate.HeartRateRecordDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Confirms deleting a heart-rate record: one never synced (syncStatus 1) is removed, any other is
 * kept marked deleted and waiting to sync. The lists hear of it through a LongIdEvent and the
 * screen closes.
 */
class HeartRateDeleteConfirmListener(
    private val activity: HeartRateRecordDetailsActivity,
    private val recordId: Long,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val dao = SQLDatabase.getInstance().heartRateDao()
                dao.queryByCidEffective(recordId)?.firstOrNull()?.let { entity ->
                    entity.delStatus = 2
                    if (entity.syncStatus == 1) {
                        dao.delete(entity)
                    } else {
                        entity.syncStatus = 2
                        dao.insertOrUpdate(entity)
                    }
                }
            }
            postEvent(LongIdEvent(recordId))
            activity.finish()
        }
    }
}
