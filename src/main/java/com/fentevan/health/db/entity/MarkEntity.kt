/*
 * Records a check-in mark for one target time of a treatment, and deleting the treatment deletes
 * its marks. The stored state is reported only on the calendar day of markTime.
 */
package com.fentevan.health.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.util2.DateUtil

@Entity(
    foreignKeys = [
        ForeignKey(
            entity = TreatmentEntity::class,
            childColumns = ["treatmentId"],
            parentColumns = ["id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(
            value = ["treatmentId"]
        )
    ],
)
data class MarkEntity(
    var treatmentId: Long,
    var targetTimeId: Long,
    var markTime: Long,
    var state: MarkState,
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
) {
    // The mark only counts on the same day it was made
    fun getCurRealState(curTime: Long? = null): MarkState? {
        // A null curTime falls back to the system clock, and passing a value lets the check run
        // for any moment.
        val nowTime = curTime ?: System.currentTimeMillis()
        val format = DateUtil.dateTimeFormat
        val sameDay = DateUtil.isSameDay(nowTime, markTime)
        // A mark made yesterday returns null today, whatever its stored state.
        return if (sameDay) {
            state
        } else null
    }
}
