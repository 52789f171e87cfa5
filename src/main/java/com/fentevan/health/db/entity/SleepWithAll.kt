package com.fentevan.health.db.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * 主从查询
 */
data class SleepWithAll(

    @Embedded
    var sleepEntity: SleepEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "sleepId",
    )
    var sleepClassifyEventList: List<SleepClassifyEventEntity>,
)
