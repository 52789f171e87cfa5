/*
 * Gson fills this from the "list" array of Recipe items and the "next_page_no" number.
 */
package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

data class RecipeResp(
    @SerializedName("list") var list: ArrayList<Recipe>,
    @SerializedName("next_page_no") var nextPageNo: Int
)
