/*
 * Room row for one treatment: timestamps, frequency and colour style; an id of 0 lets Room
 * generate one.
 */
package com.fentevan.health.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TreatmentEntity(
    var name: String,
    var addTime: Long,
    var startTime: Long,
    var endTime: Long,
    var frequency: Frequency,
    var colorStyle: ColorStyle,
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
)
