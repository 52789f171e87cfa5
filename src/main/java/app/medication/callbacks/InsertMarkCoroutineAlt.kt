/*
 * Does the same insert-or-update of one mark as insertMarkCoroutine, through the shared database's
 * treatments DAO.
 */
package app.medication.callbacks

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.MarkEntity

suspend fun insertMarkCoroutineAlt(
    mark: MarkEntity,
) {
    SQLDatabase
        .getInstance()
        .treatmentsDao()
        .insertOrUpdateMark(mark)
}
