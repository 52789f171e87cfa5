/*
 * Defines the Room row for one news article, keyed by newsId, plus derived getters that choose
 * which URL, icon or label the UI shows. Fields marked @Ignore are not stored and live only in
 * memory. Decoded bitmaps are held through weak references so the garbage collector can reclaim
 * them, and callers must expect get() to return null. convert links an article to a show source by
 * building a NewsSourceEntity.
 */
package com.fentevan.health.db.entity

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.fentevan.health.R
import com.fentevan.health.model.NewsShowSource
import com.fentevan.health.network.news.entity.CommentUser
import java.lang.ref.WeakReference
import kotlin.jvm.Transient

@Entity(tableName = "NewsEntity")
data class NewsEntity(
    @PrimaryKey
    var newsId: Long = 0,
    var mediaId: Long = 0,
    var publishTime: Long = 0,

    var linkUrl:String?,//原文链接
    var title:String?,//标题
    var orgImgUrl:String?,//原始图片
    var imgUrl:String?,
    var thumbnailUrl:String?,
    var videoUrl:String?,//视频的url链接
    var content:String?,//正文
    var mediaName:String?,//来源文章媒体号
    var mediaIcon:String?,//来源文章媒体头像URL
    var contentTotalLength : Int,//正文总长度
    var mediaHomeUrl:String?,
    var type:Int,//文章类型

    var author:String?,//作者
    var voiceUrl:String?,//语音播放地址
    var categoryId:String?,

    var isHot:Int, // 1 是热点
    var hotWordFlag:Int,// 0：不是热词1：是热词

    var tags:String?,//标注标签
    var areaKeywords:String?,//关键词
    var srcImageWh:String?,//图片的宽高比例

    var isTopic:Int,

    var isRead:Int?, // 是否已经读过

    @ColumnInfo(defaultValue = "0")
    var readTime: Long?,

    @ColumnInfo(defaultValue = "0")
    var groupType: Int?,

    @ColumnInfo(defaultValue = "0")
    var commentCount: Int?,

    @ColumnInfo(defaultValue = "")
    var commentatorList: String? = ""

) {
    @Ignore
    @Transient
    var commentHeadBmp: WeakReference<Bitmap>? = null

    @Ignore
    @Transient
    var imageBmp: WeakReference<Bitmap>? = null

    @Ignore
    @Transient
    var commentBmp: ArrayList<WeakReference<Bitmap>?> = ArrayList<WeakReference<Bitmap>?>()

    @Ignore
    @Transient
    var commentUserNames: ArrayList<CommentUser> = ArrayList<CommentUser>()

    /** The detail screen's favourite mark, as its collectData last gave it; not stored. */
    @Ignore
    var isFavorite: Boolean = false

    /**
     * Copies newsId and publishTime and takes the id from the given source, so each call yields
     * one link row for that source.
     */
    fun convert(source: NewsShowSource): NewsSourceEntity {
        return NewsSourceEntity(newsId, source.id, publishTime)
    }
    //是否有媒体
    val isHasMedia: Boolean get() {
        // True when either a video or a voice URL is non-empty; TextUtils.isEmpty treats null and
        // "" alike.
        return (!TextUtils.isEmpty(videoUrl) || !TextUtils.isEmpty(voiceUrl))
    }

    val isHasImage: Boolean get() {
        return !TextUtils.isEmpty(imgUrl) || !TextUtils.isEmpty(orgImgUrl) || !TextUtils.isEmpty(thumbnailUrl)
    }
    //是否是视频
    val isVideo: Boolean get() {
        return !TextUtils.isEmpty(videoUrl)
    }
    //是否有声音
    fun isVoice(): Boolean {
        return !TextUtils.isEmpty(voiceUrl)
    }
    //宽高比例
    val wHProportion: Float? get() {
        // Expects "width*height": "4*3" splits into [4, 3] and gives 1.3333. A null or empty
        // value, or one with no '*' or several '*', gives null.
        if (TextUtils.isEmpty(srcImageWh)) {
            return null
        }
        val arr = srcImageWh?.split("*")
        if(arr != null && arr.size == 2) {
            return arr[0].toFloat() / arr[1].toFloat()
        }
        return null
    }

    val listPreImage: String? get() {
        // Prefers imgUrl, else falls back to orgImgUrl, which may itself be null or empty;
        // thumbnailUrl is never consulted.
        if(!TextUtils.isEmpty(imgUrl)){
            return imgUrl
        }

        return orgImgUrl
    }

    val mediaTypeName: Int get() {
        // Returns the video label whenever videoUrl is set and the audio label otherwise, even
        // when voiceUrl is empty too.
        if(!TextUtils.isEmpty(videoUrl)){
            return R.string.blood_pressure_Video
        }
        return R.string.blood_pressure_Audio
    }

    val mediaIconRes: Int get() {
        // Makes the same video-or-else choice as mediaTypeName but returns a drawable id.
        if (isVideo){
            return R.drawable.svg_play
        }

        return R.drawable.svg_audio_frequency_list
    }

    val pushPreImage: String? get() {
        // Reverses listPreImage's order, trying orgImgUrl first and then imgUrl. If both are
        // empty, the result is orgImgUrl again, so it is null or empty.
        if(!TextUtils.isEmpty(orgImgUrl)) {
            return orgImgUrl
        }

        return listPreImage
    }
}
