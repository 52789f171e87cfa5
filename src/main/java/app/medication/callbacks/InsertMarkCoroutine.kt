/*
 * Saves one mark through the shared database's treatments DAO with its insert-or-update call.
 */
package app.medication.callbacks

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.MarkEntity

suspend fun insertMarkCoroutine(mark: MarkEntity) {
    SQLDatabase.getInstance().treatmentsDao().insertOrUpdateMark(mark)
}
