/*
 * Pairs a required PushType with optional content payloads.
 */
package com.fentevan.health.model

import com.fentevan.health.db.entity.ArticlesEntity
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.network.entity.resp.SleepArticles
import app.torvimex.chat.MeasureType

/**
 * Only retentionType must be given; measureType, newsEntity, articlesEntity and sleepArticles each
 * default to null.
 */
class RetentionData(
    //type
    var retentionType: PushType,
    var measureType: MeasureType? = null,
    var newsEntity: NewsEntity? = null,
    var articlesEntity: ArticlesEntity? = null,
    val sleepArticles:SleepArticles?=null
)
