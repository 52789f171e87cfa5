/*
 * Carries the settings for an ad request: a place id, a show type and a callback. Each setter
 * returns this, so calls can be chained. The ad activities receive the object as Gson JSON under
 * "KEY_BUILDER" and read back only its place id and show type.
 */
package com.fentevan.health.ad.inside.model

import app.ads2.AdInterCallback
import com.ads.base.model.ShowType

internal class Builder {

    @Transient
    private var adInterCallBack: AdInterCallback? = null
    private var placeId: String = ""
    /**
     * Stays null unless setShowType is called; callers then substitute ShowType.Mix.
     */
    private var showType: ShowType? = null

    fun setAdInterCallBack(adInterCallBack: AdInterCallback): Builder {
        this.adInterCallBack = adInterCallBack
        return this
    }

    fun setPlaceId(placeId: String): Builder {
        this.placeId = placeId
        return this
    }

    fun setShowType(showType: ShowType): Builder {
        this.showType = showType
        return this
    }

    fun getAdInterCallBack(): AdInterCallback? {
        return adInterCallBack
    }

    fun getPlaceId(): String {
        return placeId
    }

    fun getShowType(): ShowType? {
        return showType
    }
}
