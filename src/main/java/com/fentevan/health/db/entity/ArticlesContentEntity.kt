package com.fentevan.health.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Cached body of one science article, keyed by the article's id.
 */
@Entity(tableName = "ArticlesContentEntity")
data class ArticlesContentEntity(
    @PrimaryKey
    var articlesId: Int,
    var type: Int,
    var content: String,
    var updateTime: Int,
)
