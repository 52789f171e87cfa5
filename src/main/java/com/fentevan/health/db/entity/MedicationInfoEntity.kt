/*
 * Stores one drug line of a treatment (name, total amount, single dose and unit), and the cascade
 * removes it with its parent TreatmentEntity row.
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
 * The default id of 0 lets Room assign the key on insert.
 */
data class MedicationInfoEntity(
    var treatmentId: Long,
    var name: String,//药品名
    var all: Float,//总计
    var once: Float,//单次
    var unit: String,//单位
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
)
