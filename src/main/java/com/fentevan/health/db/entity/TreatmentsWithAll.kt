package com.fentevan.health.db.entity

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation

/**
 * A treatment with its medicines, reminder times and taken marks (主从查询).
 */
data class TreatmentsWithAll(

    @Embedded
    var treatment: TreatmentEntity,

    @Relation(parentColumn = "id", entityColumn = "treatmentId")
    var medicationInfoList: List<MedicationInfoEntity>,

    @Relation(parentColumn = "id", entityColumn = "treatmentId")
    var medicationTimeList: List<MedicationTimeEntity>,

    @Relation(parentColumn = "id", entityColumn = "treatmentId")
    var markList: List<MarkEntity>? = null,
) {
    /** The reminder times that are switched on, filled by the list screen. */
    @Ignore
    @Transient
    var medicationTimeOnList: List<MedicationTimeEntity> = emptyList()

    /** Whether the treatment still runs: its end day has not yet passed. */
    fun isNotOutOfDate(): Boolean = System.currentTimeMillis() < treatment.endTime + 24 * 60 * 60 * 1000L

    /** Whether the row is ticked in the list screen's select mode. */
    @Ignore
    @Transient
    var isSel: Boolean = false
}
