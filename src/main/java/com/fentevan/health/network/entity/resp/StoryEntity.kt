/*
 * Maps JSON keys such as img_url and chapter_count onto Kotlin names, while @Parcelize generates
 * the Parcelable code so instances can pass between Android components.
 */
package com.fentevan.health.network.entity.resp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class StoryEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("img_url")
    val coverUrl: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("author")
    val author: String,
    @SerializedName("introduce")
    val introduce: String,
    @SerializedName("chapter_count")
    val chapterCount: Int,
) : Parcelable
