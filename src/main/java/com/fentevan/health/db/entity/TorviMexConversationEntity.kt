package com.fentevan.health.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * One AI-doctor conversation; lastMessage is kept as JSON by ConversationConverter.
 */
@Entity(tableName = "TorviMexConversationEntity")
@TypeConverters(ConversationConverter::class)
data class TorviMexConversationEntity(
    var timestamp: Long,
    var lastMessage: TorviMexMessageEntity? = null,
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
)
