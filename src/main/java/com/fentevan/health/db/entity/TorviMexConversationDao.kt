package com.fentevan.health.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TorviMexConversationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg entity: TorviMexConversationEntity): List<Long>

    /**
     * Most recent conversation first.
     */
    @Query("select * from TorviMexConversationEntity order by timestamp desc")
    suspend fun queryAllConversation(): List<TorviMexConversationEntity>

    @Delete
    suspend fun delete(vararg entity: TorviMexConversationEntity)
}
