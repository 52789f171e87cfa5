/*
 * Article record parsed from JSON, where quote is the only nullable field, then turned into a
 * database ArticlesEntity by convert.
 */
package com.fentevan.health.network.entity.resp

import com.fentevan.health.db.entity.ArticlesEntity

import com.google.gson.annotations.SerializedName

data class Articles(
        @SerializedName("id") var id: Int,
        @SerializedName("type") var type: Int,
        @SerializedName("img_url") var imgUrl: String,
        @SerializedName("bg_rgb") var bgColor: String,
        @SerializedName("title") var title: String,
        @SerializedName("content") var content: String,
        @SerializedName("order_num") var orderNum: Int,
        @SerializedName("update_time") var updateTime: Int,
        @SerializedName("quote") var quote:String?
) {
        /**
         * Copies fields by position, puts 0 in the ninth slot and passes quote by name, so
         * reordering either constructor's parameters would misassign values.
         */
        fun convert(): ArticlesEntity {
                return ArticlesEntity(id, type, imgUrl, bgColor, title, content, orderNum, updateTime, 0, quote = quote)
        }
}
