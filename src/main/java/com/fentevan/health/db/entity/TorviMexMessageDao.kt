package com.fentevan.health.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TorviMexMessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg entity: TorviMexMessageEntity): List<Long>

    @Query("select * from TorviMexMessageEntity where id =:messageId and conversationId =:conversationId")
    suspend fun queryMessage(messageId: Int, conversationId: Int): TorviMexMessageEntity?

    /**
     * Oldest first, the order the chat shows them.
     */
    @Query("select * from TorviMexMessageEntity where conversationId =:conversationId order by timestamp asc")
    suspend fun queryAllMessage(conversationId: Int): List<TorviMexMessageEntity>

    @Query("delete from TorviMexMessageEntity where conversationId =:conversationId")
    suspend fun deleteAllMessage(conversationId: Int)
}
