/*
 * Room access to the dream table, keyed by dreamId. Rows are written with replace-on-conflict,
 * read by id or as a list of ids, and pruned either all at once or by age using updateTime.
 */
package com.fentevan.health.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface DreamDao {
    /**
     * REPLACE turns an insert with an existing dreamId into an overwrite of that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(entity: DreamEntity)

    @Query("select * from DreamEntity where dreamId =:id limit 1")
    @Transaction
    suspend fun queryDreamEntity(id: Long): DreamEntity?

    @Query("SELECT EXISTS(SELECT 1 FROM DreamEntity WHERE dreamId = :dreamId)")
    fun hasDreamWithId(dreamId: Long): Boolean

    /**
     * Returns only the keys, not full rows.
     */
    @Query("SELECT dreamId FROM DreamEntity")
    suspend fun queryAllDreamIds(): List<Long>?

    @Query("DELETE FROM DreamEntity")
    @Transaction
    suspend fun deleteAll()

    /**
     * Deletes rows with updateTime strictly less than time and returns how many were removed. A
     * row equal to time is kept.
     */
    @Query("DELETE FROM DreamEntity WHERE updateTime<:time")
    @Transaction
    suspend fun deleteByTime(time: Long): Int

}
