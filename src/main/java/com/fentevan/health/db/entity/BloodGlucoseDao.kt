/*
 * Room data access for blood glucose records. The "Effective" queries return only rows with
 * delStatus = 1. Rows whose syncStatus is above 0 are read by queryUnSynData, and deleteHasSynData
 * removes the rows whose syncStatus is 0. Each list query sorts by addTimeStamp descending, so the
 * newest record comes first.
 */
package com.fentevan.health.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface BloodGlucoseDao {
    /**
     * Room matches each entity by primary key; an entity with no matching row deletes nothing.
     */
    @Transaction
    @Delete
    suspend fun delete(vararg entities: BloodGlucoseEntity)

    @Transaction
    @Query("select * from BloodGlucoseEntity where delStatus=1 order by addTimeStamp desc")
    suspend fun queryAllEffective(): List<BloodGlucoseEntity>// 所有有效的

    /**
     * Returns up to count rows with syncStatus above zero, whatever their delStatus.
     */
    @Transaction
    @Query("select * from BloodGlucoseEntity  where syncStatus>0 order by addTimeStamp desc limit :count")
    suspend fun queryUnSynData(count: Int): List<BloodGlucoseEntity>// 未同步


    @Transaction
    @Query("select * from BloodGlucoseEntity where cid=:cid and delStatus=1 order by addTimeStamp desc")
    suspend fun queryByCidEffective(cid: Long): List<BloodGlucoseEntity>

    @Transaction
    @Query("select * from BloodGlucoseEntity where bloodGlucoseStatus=:statusId and delStatus=1 order by addTimeStamp desc")
    suspend fun queryByStatusEffective(statusId: Int): List<BloodGlucoseEntity>

    @Transaction
    @Query("select * from BloodGlucoseEntity  where delStatus=1 order by addTimeStamp desc limit :count")
    suspend fun queryAllEffective(count: Int): List<BloodGlucoseEntity>

    /**
     * The bound is inclusive, so a row whose addTimeStamp equals time is returned.
     */
    @Transaction
    @Query("select * from BloodGlucoseEntity where addTimeStamp>=:time and delStatus=1 order by addTimeStamp desc")
    suspend fun queryGreaterThanByEffective(time: Long): List<BloodGlucoseEntity>

    @Transaction
    @Query("select * from BloodGlucoseEntity where addTimeStamp>=:time and delStatus=1 order by addTimeStamp desc limit :count")
    suspend fun queryGreaterThanByEffective(time: Long, count: Int): List<BloodGlucoseEntity>

    /**
     * REPLACE overwrites a row with the same primary key; the result holds one row id per
     * argument.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg aCupping: BloodGlucoseEntity): List<Long>

    /**
     * Counts every row, including rows whose delStatus is not 1 and rows that have not been
     * synced.
     */
    @Transaction
    @Query("SELECT COUNT(*) FROM BloodGlucoseEntity")
    suspend fun count(): Int


    /**
     * Deletes only rows whose syncStatus is 0, so rows with syncStatus above 0 stay.
     */
    @Transaction
    @Query("delete from BloodGlucoseEntity where syncStatus=0")
    suspend fun deleteHasSynData()

    @Transaction
    @Query("delete from BloodGlucoseEntity")
    suspend fun deleteAll()
}
