/*
 * Models one quiz entry parsed from JSON by Gson. It maps its numeric type to a fixed label or a
 * localized title. saveUnlockTime and lastUnlockTime share an MMKV key built from the id. Parcel
 * support writes and reads the eleven constructor fields in one shared order, so writeToParcel and
 * createFromParcel must change together.
 */
package com.fentevan.health.network.entity.resp

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.fentevan.health.R
import com.google.gson.annotations.SerializedName
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference
import analytics.ServerTimeInterceptor
import app.connection.AppContext
import app.kv.MmkvStore

data class QuizModuleList(
    val id: Int,
    val type: Int,
    @SerializedName("img_url") val imgUrl: String? = null,
    val quote: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val content: String? = null,
    @SerializedName("question_count") val questionCount: Int,
    @SerializedName("cost_minute") val costMinute: Int,
    @SerializedName("people_count") val peopleCount: Int,
    @SerializedName("pay_status") val payStatus: Int,
) : Parcelable {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode and copy, and it is
     * not written to the parcel; a recreated instance starts with null here. The weak reference
     * lets the bitmap be collected, so callers must handle a cleared reference.
     */
    var coverBmp: WeakReference<Bitmap>? = null

    companion object {
        /**
         * Type codes are matched by exact equality in the when blocks below, so each value must
         * stay distinct; any other code falls back to the title.
         */
        const val QUIZ_TYPE_MBTI = 0x1
        const val QUIZ_TYPE_DEPRESSION = 0x2
        const val QUIZ_TYPE_INSOMNIA_ASSESSMENT = 0x4
        const val QUIZ_TYPE_SLEEP_APNEA = 0x5
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuizModuleList> {
            override fun createFromParcel(parcel: Parcel): QuizModuleList {
                // Reads in the exact order writeToParcel writes: id, type, the five strings from
                // imgUrl to content, then questionCount, costMinute, peopleCount and payStatus.
                return QuizModuleList(parcel.readInt(), parcel.readInt(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<QuizModuleList?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 医学筛查测试类型
     */
    fun getAgentStyle(): String {
        // An unknown type, for example 3, yields the title, or an empty string when title is null.
        return  when (type) {
            QUIZ_TYPE_MBTI -> "MBTI"
            QUIZ_TYPE_DEPRESSION -> "Depression"
            QUIZ_TYPE_INSOMNIA_ASSESSMENT -> "Insomnia"
            QUIZ_TYPE_SLEEP_APNEA -> "Apnea"

            else -> title ?: ""

        }
    }

    fun getHealthQuizTitle(): String {
        return  when (type) {
            // Known types use a localized string resource through the application context instead
            // of the server title.
            QUIZ_TYPE_MBTI -> AppContext.getApp().applicationContext.getString(R.string.blood_pressure_Mbti_Test159)
            QUIZ_TYPE_DEPRESSION -> AppContext.getApp().applicationContext.getString(R.string.blood_pressure_Depression_Test1)
            QUIZ_TYPE_INSOMNIA_ASSESSMENT -> AppContext.getApp().applicationContext.getString(R.string.blood_pressure_Sleepless_Test1)
            QUIZ_TYPE_SLEEP_APNEA -> AppContext.getApp().applicationContext.getString(R.string.blood_pressure_SleepApnea_Test1)
            else -> title ?: ""

        }
    }

    /**
     * 医学筛查是否是 MBTI
     */
    fun isMBTI(): Boolean = type == QUIZ_TYPE_MBTI

    /**
     * 医学筛查是否是评估
     */
    fun isAssessment(): Boolean = type == QUIZ_TYPE_INSOMNIA_ASSESSMENT

    /**
     * 保存本地存储 - 解锁时间
     */
    fun saveUnlockTime() {
        // Must match the key built in lastUnlockTime; for id 12 it is QuizModuleList_12.
        val mmkvKey = "QuizModuleList_$id"
        val curTime = ServerTimeInterceptor.getCorrectedTimeMillis()

        try {
            // Uses the default MMKV instance when MmkvStore has none; any exception is printed and
            // swallowed, so a failed save is silent.
            val kv = MmkvStore.kvInstance ?: MMKV.defaultMMKV()
            kv.q(curTime, mmkvKey)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取 - 当前解锁时间
     */
    fun lastUnlockTime(): Long {
        // Stays 0 when reading throws, so a failed read returns 0.
        var unlockTime = 0L
        val mmkvKey = "QuizModuleList_$id"
        try {
            val kv = MmkvStore.kvInstance ?: MMKV.defaultMMKV()
            unlockTime = kv.i(mmkvKey)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return unlockTime
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeString(imgUrl)
        parcel.writeString(quote)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(content)
        parcel.writeInt(questionCount)
        parcel.writeInt(costMinute)
        parcel.writeInt(peopleCount)
        parcel.writeInt(payStatus)
    }

    override fun describeContents(): Int {
        return 0
    }
}
