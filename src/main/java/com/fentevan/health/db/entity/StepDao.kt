/*
 * Room DAO for per-day step rows, looked up by date string, by currentDayStartTime, or by a list
 * of dates. The non-suspend methods block their calling thread.
 */
package com.fentevan.health.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface StepDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insertOrUpdate(vararg entity: StepEntity): List<Long>


    @Query("select * from StepEntity where date =:date")
    @Transaction
    fun query(date: String): StepEntity?

    @Query("select * from StepEntity where currentDayStartTime >=:time")
    @Transaction
    suspend fun query(time: Long): MutableList<StepEntity>

    /**
     * Dates with no stored row are simply absent from the result, so the result can be shorter
     * than the list passed in.
     */
    @Query("select * from StepEntity where date in (:dates)")
    @Transaction
    suspend fun query(dates: List<String>): MutableList<StepEntity>


    @Query("SELECT MAX(currentDayStartTime) FROM StepEntity")
    @Transaction
    fun queryNewestTime(): Long



}
