/*
 * Holds the Dream entries that Gson reads from the JSON array under list.
 */
package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

data class DreamResponse(
    @SerializedName("list")
    var list: ArrayList<Dream>
)
