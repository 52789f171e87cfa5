/*
 * One row per date string: the cup count and the epoch time when that day starts.
 */
package com.fentevan.health.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "DrinkWaterEntity")
data class DrinkWaterEntity(
    @PrimaryKey
    var date: String,
    var cups: Int,
    var currentDayStartTime: Long
)
