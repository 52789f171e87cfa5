/*
 * Room access to heart-rate readings ordered by addTimeStamp. Reads that go to the user only
 * return rows with delStatus=1, newest first, and can be limited by count, start time, cid or
 * bmpStatus. A separate sync path reads rows with syncStatus above 0 and deletes rows whose
 * syncStatus is 0, so writers must set both flags for a row to be shown and synced correctly.
 */
package com.fentevan.health.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface HeartRateDao {
    /**
     * Returns the rowId of each inserted or replaced entity, in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(vararg entities: HeartRateEntity): MutableList<Long>


    /**
     * Rows are matched by primary key; entities with no matching row are ignored.
     */
    @Delete
    @Transaction
    suspend fun delete(vararg entities: HeartRateEntity)

    /**
     * count caps the result at the newest count rows with delStatus=1.
     */
    @Query("select * from HeartRateEntity  where delStatus=1 order by addTimeStamp desc limit :count")
    @Transaction
    suspend fun queryAllEffective(count: Int): MutableList<HeartRateEntity>?

    @Query("SELECT MAX(addTimeStamp) FROM HeartRateEntity")
    @Transaction
    fun queryNewestTime(): Long

    /**
     * Removes every row whatever its delStatus or syncStatus.
     */
    @Query("delete from HeartRateEntity")
    @Transaction
    suspend fun deleteAll()


    /**
     * Counts every row, including rows whose delStatus is not 1.
     */
    @Query("SELECT COUNT(*) FROM HeartRateEntity")
    @Transaction
    suspend fun count(): Int

    /**
     * The bound is inclusive, and delStatus is not filtered, so hidden rows are counted too.
     */
    @Query("SELECT COUNT(*) FROM HeartRateEntity WHERE addTimeStamp >=:time")
    @Transaction
    suspend fun queryCount(time: Long): Int?

    @Query("select * from HeartRateEntity where addTimeStamp>=:time and delStatus=1 order by addTimeStamp desc limit :count")
    @Transaction
    suspend fun queryGreaterThanByEffective(time: Long, count: Int): MutableList<HeartRateEntity>?

    @Query("select * from HeartRateEntity where addTimeStamp>=:time and delStatus=1 order by addTimeStamp desc")
    @Transaction
    suspend fun queryGreaterThanByEffective(time: Long): MutableList<HeartRateEntity>?


    @Query("select * from HeartRateEntity  where syncStatus>0 order by addTimeStamp desc limit :count")
    @Transaction
    suspend fun queryUnSynData(count: Int): MutableList<HeartRateEntity>?

    @Query("delete from HeartRateEntity where syncStatus=0")
    @Transaction
    suspend fun deleteHasSynData()


    /**
     * Same filter as the counted version, but with no row limit.
     */
    @Query("select * from HeartRateEntity where delStatus=1 order by addTimeStamp desc")
    @Transaction
    suspend fun queryAllEffective(): MutableList<HeartRateEntity>?


    @Query("select * from HeartRateEntity where cid=:cid and delStatus=1 order by addTimeStamp desc")
    @Transaction
    suspend fun queryByCidEffective(cid: Long): MutableList<HeartRateEntity>?


    @Query("select * from HeartRateEntity where bmpStatus=:statusId and delStatus=1 order by addTimeStamp desc")
    @Transaction
    suspend fun queryByStatusEffective(statusId: Int): MutableList<HeartRateEntity>?

}
