/*
 * Suspends to fetch the blood glucose record named by a ConversationIdEvent on the IO dispatcher,
 * then reloads the history screen. Before reloading, it clears the activity's status filter when
 * the fetched record's status code differs from it, so the changed record is not hidden. A null
 * conversation id is looked up as 0.
 */
package app.bloodglucose.callbacks

import com.fentevan.health.db.entity.BloodGlucoseEntity
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseHistoryActivity
import com.fentevan.health.ui.viewmodel.BloodGlucoseHistoryModel
import app.coroutine.EntityQuery
import app.event.ConversationIdEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistoryEntityLoader(private val activity: BloodGlucoseHistoryActivity, private val event: ConversationIdEvent) {
    suspend operator fun invoke() {
        val model: BloodGlucoseHistoryModel = activity.getViewModel()

        val entity: BloodGlucoseEntity? = withContext(
            Dispatchers.IO,
            EntityQuery(event.conversationId ?: 0L)
        )
        // Drop the status filter when the changed record no longer matches it
        if (entity != null) {
            if (activity.status != null
                && activity.status!!.code != entity.bloodGlucoseStatus
            ) {
                activity.status = null
            }
        }
        // The reload runs whether or not a record was found.
        activity.loadHistory()
    }
}
