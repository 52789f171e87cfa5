/*
 * Feeds every emission of the treatment query into the card, updating it and the callback each
 * time, and suspends while the flow keeps emitting.
 */
package app.medication.callbacks

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.ui.widget.MedicationReminderCard

internal suspend fun loadMedicationReminders(card: MedicationReminderCard, callback: ((Boolean) -> Unit)?) {
    SQLDatabase.getInstance().treatmentsDao().queryAll()
        .collect(FlowEmitDelegate(0, card, callback))
}
