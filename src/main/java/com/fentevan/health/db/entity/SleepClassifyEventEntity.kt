/*
 * Room row storing one sleep classification reading from Play services location, tied to a parent
 * SleepEntity row through sleepId.
 */
package com.fentevan.health.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.android.gms.location.SleepClassifyEvent

/**
 * The foreign key cascades, so deleting a SleepEntity also deletes its events; the index on
 * sleepId keeps lookups by that column indexed.
 */
@Entity(indices = [Index("sleepId")], foreignKeys = [ForeignKey(entity = SleepEntity::class, parentColumns = ["id"], childColumns = ["sleepId"], onDelete = ForeignKey.CASCADE)])
data class SleepClassifyEventEntity(
    val sleepId: Long,
    var confidence: Int,
    var light: Int,
    var timestamp: Long,
    var motion: Int,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0
) {

    companion object {
        /**
         * Copies confidence, light, timestampMillis and motion from the event; id stays 0 so Room
         * generates it on insert.
         */
        fun from(sleepId: Long, sleepClassifyEvent: SleepClassifyEvent): SleepClassifyEventEntity {
            return SleepClassifyEventEntity(
                sleepId,
                sleepClassifyEvent.confidence,
                sleepClassifyEvent.light,
                sleepClassifyEvent.timestampMillis,
                sleepClassifyEvent.motion
            )
        }
    }

    override fun toString(): String {
        return "SleepClassifyEventEntity(sleepId=$sleepId, confidence=$confidence, light=$light, timestamp=$timestamp, motion=$motion, id=$id)"
    }

}
