/*
 * Wraps one news-list row, holding either a news entity or an ad position. The constructor that
 * takes only an Int defaults to AD1, and itemType returns the type's ordinal.
 */
package com.fentevan.health.model

import adapter.ListItem
import com.fentevan.health.db.entity.NewsEntity

class NewsBean(val type: DataType) : ListItem {

    var adPosition: Int = 0
    var news: NewsEntity? = null

    constructor(adPosition: Int, dataType: DataType) : this(dataType) {
        this.adPosition = adPosition
    }

    constructor(news: NewsEntity, dataType: DataType) : this(dataType) {
        this.news = news
    }

    constructor(adPosition: Int) : this(DataType.AD1) {
        this.adPosition = adPosition
    }

    override val itemType: Int get() {
        return type.ordinal
    }
}
