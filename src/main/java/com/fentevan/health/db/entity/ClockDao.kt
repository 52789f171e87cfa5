/*
 * Room DAO that saves check-in events and fetches those whose dealTime lies in the half-open range
 * from minTime up to maxTime.
 */
package com.fentevan.health.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ClockDao {
    @Query("select * from ClockEntity WHERE dealTime>=:minTime and dealTime<:maxTime")
    @Transaction
    suspend fun queryClockEntity(minTime: Long, maxTime: Long): List<ClockEntity>

    /**
     * REPLACE overwrites a row with the same id; one row id comes back per entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdateRemindMark(vararg userMarkEntity: ClockEntity): List<Long>
}
