package com.fentevan.health.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 睡眠数据
 *
 */
@Entity()
data class SleepEntity(
    var startTime: Long,
    var endTime: Long,
    var isEmptyEvent: Boolean,
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
)
