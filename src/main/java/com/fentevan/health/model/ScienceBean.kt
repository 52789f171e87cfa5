/*
 * Wraps one row for a list adapter, whose view type comes from the row's DataType. Secondary
 * constructors choose the type and fill one payload: an ad position with an optional place id, an
 * article, a news entry or a sleep article.
 */
package com.fentevan.health.model

import adapter.ListItem
import com.fentevan.health.db.entity.ArticlesEntity
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.network.entity.resp.SleepArticles

class ScienceBean(val type: DataType) : ListItem {

    /**
     * With only an ad position given, the type defaults to AD6.
     */
    constructor(adPosition: Int) : this(DataType.AD6) {
        this.adPosition = adPosition
    }

    constructor(adPosition: Int, type: DataType, placeId: String) : this(type) {
        this.adPosition = adPosition
        this.placeID = placeId
    }

    constructor(adPosition: Int, type: DataType) : this(type) {
        this.adPosition = adPosition
    }

    constructor(articles: ArticlesEntity) : this(DataType.Data) {
        this.articles = articles
    }

    constructor(newsEntity: NewsEntity, type: DataType) : this(type) {
        this.newsEntity = newsEntity
    }

    constructor(sleepFaqArticle: SleepArticles, type: DataType) : this(type) {
        this.sleepFaqArticle = sleepFaqArticle
    }

    /**
     * These initializers run in the primary constructor, before any secondary constructor body, so
     * values set there are not overwritten; adPosition stays -1 for non-ad rows.
     */
    var adPosition = -1
    var placeID: String? = null

    var articles: ArticlesEntity? = null

    var newsEntity: NewsEntity? = null
    var sleepFaqArticle: SleepArticles? = null
    /**
     * Follows DataType's declaration order, so reordering its constants changes the numbers.
     */
    override val itemType: Int get() {
        return type.ordinal
    }
}
