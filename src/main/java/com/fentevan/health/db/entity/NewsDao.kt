/*
 * Room DAO for NewsEntity rows, matched by newsId. Every method suspends and runs in a
 * transaction. Two insert variants either skip or replace conflicting rows, and the lookups return
 * rows by id. The isRead and readTime columns track reading history, which can be queried and
 * reset.
 */
package com.fentevan.health.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface NewsDao {
    /**
     * With IGNORE a conflicting row keeps its old data, and Room reports -1 for each skipped
     * entity in the returned list.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    @Transaction
    suspend fun insert(vararg newsEntity: NewsEntity):MutableList<Long>

    @Query("SELECT COUNT(*) FROM NewsEntity")
    @Transaction
    suspend fun count():Int

    /**
     * Ids with no row are left out, and results come newest publishTime first rather than in input
     * order.
     */
    @Query("select * from NewsEntity where newsId in (:newsIds) order by publishTime desc")
    @Transaction
    suspend fun queryForIds(newsIds: List<Long>):List<NewsEntity>

    @Query("select * from NewsEntity where newsId =:newsIds")
    @Transaction
    suspend fun queryForId(newsIds: Long):NewsEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(vararg newsEntity: NewsEntity):MutableList<Long>

    @Transaction
    @Update
    suspend fun update(vararg newsEntity: NewsEntity)

    @Delete
    @Transaction
    suspend fun delete(vararg newsEntity: NewsEntity)

    /**
     * Only the flag is cleared; readTime is not changed.
     */
    @Query("update NewsEntity set isRead = 0 where isRead = 1")
    @Transaction
    suspend fun resetReadState()

    @Query("select * from NewsEntity where isRead =1 order by readTime desc")
    @Transaction
    suspend fun queryRead():MutableList<NewsEntity>

    /**
     * Returns null both when the news is absent and when it exists with isRead not equal to 1.
     */
    @Query("select * from NewsEntity where isRead =1 and newsId =:newsIds order by readTime desc")
    @Transaction
    suspend fun queryRead(newsIds: Long):NewsEntity?
}
