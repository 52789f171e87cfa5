/*
 * Room table row holding one step count per date string, with that day's start timestamp.
 */
package com.fentevan.health.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "StepEntity")
data class StepEntity(
    @PrimaryKey
    var date: String,
    var step: Int,

    /**
     * 当天步数的起始时间，
     * 时间戳记录就行了
     */
    var currentDayStartTime: Long
)
