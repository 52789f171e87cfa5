/*
 * Suspending Room access to NewsSourceEntity rows, which are addressed by the newsId and source
 * pair.
 */
package com.fentevan.health.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface NewsSourceDao {

    @Transaction
    @Update
    suspend fun update(entity: NewsSourceEntity)

    /**
     * An existing row with the same key is skipped and keeps its stored publishTime.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    @Transaction
    suspend fun insert(vararg entity: NewsSourceEntity)

    /**
     * A row with the same key is replaced; the list holds one row id per argument.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(vararg entity: NewsSourceEntity): List<Long>

    @Query("delete from NewsSourceEntity where source=:source")
    @Transaction
    suspend fun clearList(source: Int)

    /**
     * Returns null when no row matches.
     */
    @Query("select * from NewsSourceEntity where newsId=:newsId and source=:source")
    @Transaction
    suspend fun query(newsId: Long, source: Int): NewsSourceEntity?

}
