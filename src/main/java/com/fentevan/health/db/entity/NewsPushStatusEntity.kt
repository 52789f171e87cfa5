/*
 * Room table row keyed by the pair of news id and type, holding a publish time and an integer
 * shown flag; the Gson keys repeat the property names.
 */
package com.fentevan.health.db.entity

import androidx.room.Entity
import com.fentevan.health.model.NewsShowSource
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Composite key, so one newsId can have one row per type value.
 */
@Entity(
    tableName = "NewsPushStatusEntity",
    primaryKeys = ["newsId", "type"]
)
data class NewsPushStatusEntity(
    @JsonKey("newsId")
    var newsId: Long = 0,
    @JsonKey("type")
    var type: Int = NewsShowSource.Health.id,
    @JsonKey("publishTime")
    var publishTime: Long = 0,
    @JsonKey("isShowed")
    var isShowed: Int = 0
) {
    override fun toString(): String {
        return "NewsPushStatusEntity(newsId=$newsId, type=$type, publishTime=$publishTime, isShowed=$isShowed)"
    }
}
