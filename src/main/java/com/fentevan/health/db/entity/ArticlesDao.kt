/*
 * Room data access for the ArticlesEntity table. Every list query sorts by orderNum descending, so
 * the highest orderNum comes first. Read and push state are Int columns matched by equality, and
 * the unread queries hard-code isRead = 0. Writes go through insertOrUpdate, which replaces a row
 * that has the same id. All other methods are suspend functions that Room runs off the caller's
 * thread.
 */
package com.fentevan.health.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ArticlesDao {
    @Transaction
    @Query("select * from ArticlesEntity order by orderNum desc")
    suspend fun queryAll(): List<ArticlesEntity>

    @Transaction
    @Query("delete from ArticlesEntity")
    suspend fun deleteAll()

    /**
     * Overload of queryAll that returns at most unReadCount unread rows; for example, 3 gives the
     * three unread rows with the highest orderNum, and SQLite treats a negative LIMIT as no limit.
     */
    @Query("select * from ArticlesEntity where isRead =0 order by orderNum desc limit :unReadCount")
    @Transaction
    suspend fun queryAll(unReadCount: Int): List<ArticlesEntity>

    @Transaction
    @Query("select * from ArticlesEntity where isRead =:isRead  order by orderNum desc")
    suspend fun query(isRead: Int): List<ArticlesEntity>

    @Query("select * from ArticlesEntity where isRead =:isRead and isPushed =:isPushed order by orderNum desc")
    suspend fun query(isRead: Int, isPushed: Int): List<ArticlesEntity>

    /**
     * Filters on isPushed and type only, so it returns both read and unread rows.
     */
    @Query("select * from ArticlesEntity where isPushed =:isPushed and type=:type order by orderNum desc")
    @Transaction
    suspend fun queryNoPush(isPushed: Int, type: Int): List<ArticlesEntity>

    @Query("select * from ArticlesEntity where isRead =:isRead and isPushed =:isPushed and type=:type order by orderNum desc")
    @Transaction
    suspend fun query(isRead: Int, isPushed: Int, type: Int): List<ArticlesEntity>


    /**
     * REPLACE deletes any row with the same id and inserts the new one, returning one row id per
     * argument in order. This is not a suspend function, so it blocks the caller.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insertOrUpdate(vararg article: ArticlesEntity): List<Long>

    /**
     * Returns the top count rows by orderNum, with no read, push or type filter.
     */
    @Transaction
    @Query("select * from ArticlesEntity order by orderNum desc  limit :count")
    suspend fun queryByCount(count: Int): List<ArticlesEntity>

    @Transaction
    @Query("select * from ArticlesEntity where type =:type order by orderNum desc  limit :count")
    suspend fun queryByType(type: Int, count: Int): List<ArticlesEntity>

    @Transaction
    @Query("select * from ArticlesEntity where type =:type and isRead =0 order by orderNum desc limit :count")
    suspend fun queryByTypeAndNoRead(type: Int, count: Int): List<ArticlesEntity>

    /**
     * Same as the overload above but without a row limit.
     */
    @Transaction
    @Query("select * from ArticlesEntity where type =:type and isRead =0 order by orderNum desc")
    suspend fun queryByTypeAndNoRead(type: Int): List<ArticlesEntity>

}
