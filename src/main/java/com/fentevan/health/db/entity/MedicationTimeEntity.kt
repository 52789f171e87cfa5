/*
 * Stores one time value with an isOn switch for a treatment; rows cascade away when their
 * TreatmentEntity is deleted.
 */
package com.fentevan.health.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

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
/**
 * Leaving id at 0 lets Room generate the key on insert.
 */
data class MedicationTimeEntity(
    var treatmentId: Long,
    var time: Long,
    var isOn: Boolean,
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
)
