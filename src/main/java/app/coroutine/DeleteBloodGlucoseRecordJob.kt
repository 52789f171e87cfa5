package app.coroutine

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.ui.viewmodel.BloodGlucoseRecordDetailsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun deleteBloodGlucoseRecord(
    cid: Long,
    model: BloodGlucoseRecordDetailsModel
) {
    val dao = SQLDatabase.getInstance().bloodGlucoseDao()
    dao.queryByCidEffective(cid).run {
        // Only the first matching row is changed; the Main callback runs even when none matched.
        if (isNotEmpty()) {
            val entity = first()
            entity.delStatus = 2
            // Rows with syncStatus 1 are removed outright; any other row is kept with delStatus 2
            // and syncStatus 2.
            when (entity.syncStatus) {
                1 -> dao.delete(entity)
                else -> {
                    entity.syncStatus = 2
                    dao.insertOrUpdate(entity)
                }
            }
        }
    }
    withContext(Dispatchers.Main) {
        afterBloodGlucoseRecordDeleted(cid, model)
    }
}

/** The delete as the job that DeleteRecordAction starts in the view model's scope. */
class DeleteBloodGlucoseRecordJob(
    private val cid: Long,
    private val model: BloodGlucoseRecordDetailsModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteBloodGlucoseRecord(cid, model)
}

/** Hands the record's id to the screen, which tells the lists and closes (RecordDetailsHandler kind 1). */
private fun afterBloodGlucoseRecordDeleted(cid: Long, model: BloodGlucoseRecordDetailsModel) {
    model.detailLiveData.value = cid
}
