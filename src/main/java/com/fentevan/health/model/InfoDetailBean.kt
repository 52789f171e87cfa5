/*
 * Holds one row of a tips-detail list. The primary constructor fixes the row's DataType, and each
 * secondary constructor fills only the fields its row kind needs. Every other field stays at an
 * empty string or null. itemType is the type's ordinal, so an adapter can choose a layout for each
 * row.
 */
package com.fentevan.health.model

import adapter.ListItem
import com.fentevan.health.db.entity.NewsEntity

/*Tips 详情*/
class InfoDetailBean<T>(val type: DataType) : ListItem {

    var newsEntity: NewsEntity? = null
    var isVideoReady: Boolean = false
    var link = ""
    var title = ""
    var imageUrl = ""
    var splitContent = ""
    var placeID = ""
    var info: T? = null

    constructor(placeID: String, dataType: DataType) : this(dataType) {
        this.placeID = placeID
    }

    constructor(info: T, dataType: DataType) : this(dataType) {
        this.info = info
    }

    constructor(newsEntity: NewsEntity, dataType: DataType, position: Int) : this(dataType) {
        this.newsEntity = newsEntity
    }

    constructor(imageUrl: String) : this(DataType.Data_Image) {
        this.imageUrl = imageUrl
    }

    constructor(link: String, title: String) : this(DataType.Data_Link) {
        this.link = link
        this.title = title
    }

    /**
     * Rows built with split content always report DataType.Data.
     */
    constructor(info: T, splitContent: String) : this(DataType.Data) {
        this.info = info
        this.splitContent = splitContent
    }

    override val itemType: Int get() {
        return type.ordinal
    }

}
