package com.fentevan.health.network.news.entity

import app.msg.JsonParser
import com.fentevan.health.db.entity.NewsEntity
import com.google.gson.annotations.SerializedName

/**
 * A news item as the news server sends it; convert() gives the row the app stores.
 */
data class NewsInfoEntity(
    @SerializedName("news_id") val newsId: Long,
    @SerializedName("media_id") val mediaId: Long,
    @SerializedName("publish_time") val publishTime: Long,
    @SerializedName("link_url") val linkUrl: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("org_img_url") val orgImgUrl: String?,
    @SerializedName("img_url") val imgUrl: String?,
    @SerializedName("thumbnail_url") val thumbnailUrl: String?,
    @SerializedName("video_url") val videoUrl: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("media_name") val mediaName: String?,
    @SerializedName("media_icon") val mediaIcon: String?,
    @SerializedName("content_total_length") val contentTotalLength: Int,
    @SerializedName("media_home_url") val mediaHomeUrl: String?,
    @SerializedName("type") val type: Int,
    @SerializedName("author") val author: String?,
    @SerializedName("voice_url") val voiceUrl: String?,
    @SerializedName("category_id") val categoryId: String?,
    @SerializedName("is_hot") val isHot: Int,
    @SerializedName("hot_word_flag") val hotWordFlag: Int,
    @SerializedName("tags") val tags: String?,
    @SerializedName("area_keywords") val areaKeywords: String?,
    @SerializedName("src_image_wh") val srcImageWh: String?,
    @SerializedName("is_topic") val isTopic: Int,
    @SerializedName("group_type") val groupType: Int?,
    @SerializedName("comment_count") val commentCount: Int?,
    @SerializedName("commentator_list") val commentatorList: List<CommentUser>?,
) {
    /** The stored row starts unread; the commentators are kept as their JSON. */
    fun convert() = NewsEntity(
        newsId, mediaId, publishTime, linkUrl, title, orgImgUrl, imgUrl, thumbnailUrl, videoUrl,
        content, mediaName, mediaIcon, contentTotalLength, mediaHomeUrl, type, author, voiceUrl,
        categoryId, isHot, hotWordFlag, tags, areaKeywords, srcImageWh, isTopic, 0, 0L, groupType,
        commentCount, commentatorList?.let { JsonParser.getInstance().toJson(it) } ?: "",
    )
}
