/*
 * Wraps one QuizResult and parcels it by delegating both ways without adding a marker of its own,
 * so its parcel layout is exactly that of QuizResult.
 */
package com.fentevan.health.network.entity.resp

import android.os.Parcel
import android.os.Parcelable

data class QuizResultResp(val result: QuizResult) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuizResultResp> {
            override fun createFromParcel(parcel: Parcel): QuizResultResp {
                return QuizResultResp(QuizResult.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<QuizResultResp?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flags pass through unchanged to QuizResult and on to each Analysis item.
        result.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
