package com.fentevan.health.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ArticlesContentDao {
    /**
     * REPLACE overwrites the cached body of the same article.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg entity: ArticlesContentEntity): List<Long>

    @Query("delete from ArticlesContentEntity")
    suspend fun deleteAll()
}
