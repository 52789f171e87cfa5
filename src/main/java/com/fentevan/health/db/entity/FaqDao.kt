/*
 * Bulk-inserts FAQ rows and reads them all back.
 */
package com.fentevan.health.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface FaqDao {
    /**
     * Returns one rowId per element, in array order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(entities: Array<FaqEntity>): List<Long>

    @Query("select * from FaqEntity ")
    suspend fun queryAll(): List<FaqEntity>
}
