/*
 * Tip text with title and description; @Parcelize generates the Parcelable code so instances can
 * be passed between Android components.
 */
package com.fentevan.health.network.entity.resp

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Analysis(
        val tip: String,
        @SerializedName("tip_title")
        val tipTitle: String,
        @SerializedName("tip_desc")
        val tipDesc: String
): Parcelable
