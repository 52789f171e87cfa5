/*
 * Room row linking a news id to a source with its publish time; newsId and source together form
 * the key, so a news item appears once per source.
 */
package com.fentevan.health.db.entity

import androidx.room.Entity
import com.fentevan.health.model.NewsShowSource

@Entity(
    primaryKeys = ["newsId", "source"],
    tableName = "NewsSourceEntity"
)
data class NewsSourceEntity(
    var newsId: Long = 0,
    var source: Int = NewsShowSource.Health.id,
    var publishTime: Long = 0
) {
    override fun toString(): String {
        return "NewsSourceEntity(newsId=$newsId, source=$source, publishTime=$publishTime)"
    }
}
