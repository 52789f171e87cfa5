/*
 * Carries a quiz outcome parsed from JSON and moves it across a Parcel by hand. writeToParcel
 * emits the six strings and then the optional analysis list. CREATOR reads them back in the same
 * order, so both sides must change together.
 */
package com.fentevan.health.network.entity.resp

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class QuizResult(
    val score: String,
    @SerializedName("test_conclusion") val testConclusion: String,
    @SerializedName("test_desc") val testDesc: String,
    @SerializedName("img_url") val imgUrl: String,
    val personality: String?,
    val feature: String?,
    val analysis: List<Analysis>?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuizResult> {
            override fun createFromParcel(parcel: Parcel): QuizResult {
                // The first four fields are non-null, so a null read here throws a
                // NullPointerException.
                val score = parcel.readString()!!
                val testConclusion = parcel.readString()!!
                val testDesc = parcel.readString()!!
                val imgUrl = parcel.readString()!!
                val personality = parcel.readString()
                val feature = parcel.readString()
                // A leading 0 marks a null list, otherwise the size and items follow
                val analysis = if (parcel.readInt() == 0) {
                    null
                } else {
                    // An empty list is written as 1 then 0 and comes back as an empty list, not
                    // null; a two-item list is written as 1, 2, then each item's fields.
                    val size = parcel.readInt()
                    val list = ArrayList<Analysis>(size)
                    for (i in 0 until size) {
                        // Relies on the Analysis creator reading exactly what
                        // Analysis.writeToParcel writes, since no class name precedes each item.
                        list.add(parcelableCreator<Analysis>().createFromParcel(parcel))
                    }
                    list
                }
                return QuizResult(score, testConclusion, testDesc,
                    imgUrl, personality, feature, analysis)
            }

            override fun newArray(size: Int): Array<QuizResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(score)
        parcel.writeString(testConclusion)
        parcel.writeString(testDesc)
        parcel.writeString(imgUrl)
        parcel.writeString(personality)
        parcel.writeString(feature)
        if (analysis == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(analysis.size)
            analysis.forEach {
                // Items are written inline and read back through Analysis's creator.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
