/*
 * Tags each classify event with the current sleep record id and saves them all in one batched
 * insert-or-update call.
 */
package app.sleep

import com.fentevan.health.db.entity.SleepClassifyEventEntity
import com.google.android.gms.location.SleepClassifyEvent
import app.settings.AppPrefs

class SleepClassifyEventSaver(
    private val classifyEvents: List<SleepClassifyEvent>
) {
    suspend fun save() {
        val entityId = AppPrefs.sleepCurEntityId
        // A negative id means no record is open, so the events are dropped.
        if (entityId < 0) return

        val entities = classifyEvents.map { SleepClassifyEventEntity.from(entityId, it) }

        SleepAlarmManager.lazyHolder.value.insertOrUpdateSleepClassifyEvent(*entities.toTypedArray())
    }
}
