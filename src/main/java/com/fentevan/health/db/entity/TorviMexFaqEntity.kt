package com.fentevan.health.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One AI-doctor FAQ question, as the API sends it and as it is cached.
 */
@Entity(tableName = "TorviMexFaqEntity")
data class TorviMexFaqEntity(
    @PrimaryKey
    var id: Int,
    var content: String,
)
