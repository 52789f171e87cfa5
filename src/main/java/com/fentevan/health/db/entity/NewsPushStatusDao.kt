/*
 * Room DAO for NewsPushStatusEntity rows, identified by newsId together with type. The blocking
 * insertOrUpdate is what the save extension calls inside a database transaction, off the main
 * thread.
 */
package com.fentevan.health.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface NewsPushStatusDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    @Transaction
    suspend fun insert(vararg entity: NewsPushStatusEntity)

    /**
     * This method is not suspend, so it blocks whichever thread calls it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insertOrUpdate(vararg entity: NewsPushStatusEntity):MutableList<Long>

    @Transaction
    @Update
    suspend fun update(entity: NewsPushStatusEntity)

    /**
     * The source argument is compared with the type column, and the result is null when no row
     * matches.
     */
    @Query("SELECT * FROM NewsPushStatusEntity WHERE newsId=:newsId AND type=:source")
    suspend fun query(newsId: Long, source: Int):NewsPushStatusEntity?

    @Transaction
    @Query("delete from NewsPushStatusEntity where publishTime<:time")
    fun clearOut(time: Long)

    /** Drops the rows of news picked for a push that was never shown. */
    @Query("delete from NewsPushStatusEntity where isShowed=0")
    fun clearNotShowPush()
}
