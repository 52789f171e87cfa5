/*
 * Room row for one article, keyed by id. isRead and isPushed are Int flags; isPushed defaults to 0
 * and quote defaults to an empty string for existing rows.
 */
package com.fentevan.health.db.entity

import android.graphics.Bitmap
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.lang.ref.WeakReference
import kotlin.jvm.Transient

@Entity(tableName = "ArticlesEntity")
data class ArticlesEntity(
    @PrimaryKey
    var id: Int,//   ID
    var type: Int,//   类型
    var imgUrl: String,//   图片链接
    var bgColor: String,// 背景色
    var title: String,// 标题
    var content: String?,//  文章内容
    var orderNum: Int,// 排序值
    var updateTime: Int,//      更新时间
    var isRead: Int,// 是否己阅读
    var isPushed: Int = 0, // 是否己经推送过
    @ColumnInfo(defaultValue = "")
    var quote: String? = "",// 引用
) {

    /**
     * A bitmap cache that Room never stores, held weakly so the bitmap can be garbage collected.
     */
    @Ignore
    @Transient
    var imageBmp: WeakReference<Bitmap>? = null

}
