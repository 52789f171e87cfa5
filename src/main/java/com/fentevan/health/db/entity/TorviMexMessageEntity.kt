package com.fentevan.health.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * One AI-doctor chat message; direct is 0 for a message the user sends and 1 for the stored reply
 * row, and content is kept as JSON by MessageConverter.
 */
@Entity(tableName = "TorviMexMessageEntity")
@TypeConverters(MessageConverter::class)
data class TorviMexMessageEntity(
    var conversationId: Int,
    var timestamp: Long,
    var direct: Int,
    var result: Int = 0,
    var content: MessageContent? = null,
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
)
