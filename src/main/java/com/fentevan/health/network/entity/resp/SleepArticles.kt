/*
 * Models a sleep article whose JSON keys map onto Kotlin names, and is made Parcelable by hand.
 * writeToParcel writes the seven constructor values in a fixed order, and the Parcel constructor
 * reads them back in that same order, so the two must change together.
 */
package com.fentevan.health.network.entity.resp

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore
import com.google.gson.annotations.SerializedName
import java.lang.ref.WeakReference

data class SleepArticles(
    val content: String, val id: Int,
    @SerializedName("img_url") val imgUrl: String, @SerializedName("order_num") val orderNum: Int,
    val title: String, val type: Int,
    @SerializedName("update_time") val updateTime: Int
) : Parcelable {
    @Ignore
    @Transient
    var imageBmp: WeakReference<Bitmap>? = null
    /**
     * A null string read back becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeInt(id)
        parcel.writeString(imgUrl)
        parcel.writeInt(orderNum)
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeInt(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SleepArticles> {
        override fun createFromParcel(parcel: Parcel): SleepArticles {
            return SleepArticles(parcel)
        }

        override fun newArray(size: Int): Array<SleepArticles?> {
            return arrayOfNulls(size)
        }
    }
}
