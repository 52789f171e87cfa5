package com.fentevan.health.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TorviMexFaqDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(entities: List<TorviMexFaqEntity>): List<Long>

    @Query("select * from TorviMexFaqEntity")
    suspend fun queryAllFaq(): List<TorviMexFaqEntity>
}
