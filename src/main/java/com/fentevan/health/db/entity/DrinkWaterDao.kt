/*
 * Room access to daily water counts keyed by a date string. Writes replace the row for that date.
 * Reads take a list of dates, a single date, or every day whose start time is at or after a given
 * time.
 */
package com.fentevan.health.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface DrinkWaterDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(entity: DrinkWaterEntity)

    /**
     * Dates with no stored row are just left out, so the result can be shorter than the input.
     */
    @Query("select * from DrinkWaterEntity where date in (:dates)")
    @Transaction
    suspend fun query(dates: List<String>): List<DrinkWaterEntity>

    /**
     * date is the primary key, so this yields at most one row, or null.
     */
    @Query("select * from DrinkWaterEntity where date =:date")
    @Transaction
    suspend fun query(date: String): DrinkWaterEntity?

    @Query("select * from DrinkWaterEntity where currentDayStartTime >=:time")
    @Transaction
    suspend fun query(time: Long): List<DrinkWaterEntity>
}
