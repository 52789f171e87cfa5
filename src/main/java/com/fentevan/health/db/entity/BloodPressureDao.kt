/*
 * Room DAO for stored blood pressure readings: reads return rows newest first by addTimeStamp,
 * most keep only delStatus=1 rows, and syncStatus splits uploaded rows (0) from pending ones
 * (above 0).
 */
package com.fentevan.health.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface BloodPressureDao {
    @Transaction
    @Query("SELECT * FROM BloodPressureEntity WHERE delStatus=1 ORDER BY addTimeStamp DESC")
    suspend fun queryAllEffective(): List<BloodPressureEntity>

    @Transaction
    @Query("SELECT * FROM BloodPressureEntity WHERE addTimeStamp>=:time and delStatus=1 ORDER BY addTimeStamp DESC")
    suspend fun queryGreaterThanByEffective(time: Long): List<BloodPressureEntity>

    /**
     * Picks rows still waiting to sync without checking delStatus, so rows marked deleted come
     * back too, at most count of them.
     */
    @Transaction
    @Query("SELECT * FROM BloodPressureEntity WHERE syncStatus>0 ORDER BY addTimeStamp DESC limit :count")
    suspend fun queryUnSynData(count: Int): List<BloodPressureEntity>

    @Transaction
    @Query("SELECT * FROM BloodPressureEntity WHERE addTimeStamp>=:time and delStatus=1 ORDER BY addTimeStamp DESC limit :count ")
    suspend fun queryGreaterThanByEffective(time: Long, count: Int): List<BloodPressureEntity>

    /**
     * With REPLACE, a value whose cid already exists overwrites that row; the list holds one row
     * id per argument.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(vararg values: BloodPressureEntity): List<Long>

    @Delete
    @Transaction
    suspend fun delete(values: Array<BloodPressureEntity>)

    @Query("SELECT COUNT(*) FROM BloodPressureEntity")
    @Transaction
    suspend fun count(): Int

    /**
     * Removes only rows marked as synced, so pending uploads survive.
     */
    @Transaction
    @Query("delete FROM BloodPressureEntity WHERE syncStatus=0")
    suspend fun deleteHasSynData()

    @Transaction
    @Query("delete FROM BloodPressureEntity")
    suspend fun deleteAll()

    @Transaction
    @Query("SELECT * FROM BloodPressureEntity WHERE delStatus=1 ORDER BY addTimeStamp DESC limit :count")
    suspend fun queryAllEffective(count: Int): List<BloodPressureEntity>
}
