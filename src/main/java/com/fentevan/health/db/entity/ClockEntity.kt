/*
 * One check-in of a given type at dealTime; id 0 lets Room assign the key.
 */
package com.fentevan.health.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ClockEntity(
    var type: ClockType,
    var dealTime: Long,

    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
)
