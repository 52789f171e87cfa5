/*
 * Models a row of an article detail list: a Head row holding the article, Data rows holding text,
 * and AD3 rows holding an ad place id and native layout type.
 */
package com.fentevan.health.model

import adapter.ListItem
import com.ads.base.model.NativeViewType
import com.fentevan.health.db.entity.ArticlesEntity

class ScienceDetailBean(val type: DataType) : ListItem {

    constructor(placeID: String, nativeType: NativeViewType) : this(DataType.AD3) {
        this.placeID = placeID
        this.nativeType = nativeType
    }

    constructor(content: String) : this(DataType.Data) {
        this.content = content
    }

    constructor(articles: ArticlesEntity) : this(DataType.Head) {
        this.articles = articles
    }

    var articles: ArticlesEntity? = null
    var placeID: String = ""
    var content = ""
    /**
     * Native3 is kept unless the ad constructor sets another layout.
     */
    var nativeType: NativeViewType = NativeViewType.Native3
    override val itemType: Int get() {
        return type.ordinal
    }
}
