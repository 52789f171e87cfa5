/*
 * Holds the server's version-check reply, which Gson maps from JSON by the annotated field names,
 * and passes it between Android components as a Parcelable. hasNewVersion compares the server's
 * versionCode with CommonUtils.versionCode. The force properties classify forceUpdate against the
 * companion constants.
 */
package com.fentevan.health.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.fentevan.health.PressureApp
import com.google.gson.annotations.SerializedName as JsonField

@SuppressLint("ParcelCreator")
data class CheckVersionInfo(
    //提醒类型
    @JsonField("remind_type")
    val reminderType: Int,
    //强制更新 0不强制，1强制，2可取消
    @JsonField("force_update")
    val forceUpdate: Int,
    //更新渠道类型 1谷歌 2app
    @JsonField("update_method")
    val updateMethod: Int,
    //下载链接
    @JsonField("download_url")
    val downloadUrl: String?,
    //重定向地址
    @JsonField("redirect_url")
    val directUrl: String?,
    //版本提醒标题文案
    @JsonField("title")
    val title: String?,
    //版本提醒描述文案
    @JsonField("content")
    val content: String?,
    //当前版本号
    @JsonField("client_version")
    val version: String?,
    @JsonField("app_version")
    val versionCode: Int,
    // 马甲完整包名
    @JsonField("new_package_name")
    val newPackageName: String?,
    /**
     * 对应newPackageName的对应的闪屏类
     */
    @JsonField("splash_class_name")
    val splashClassName: String?,
) : Parcelable {

    /**
     * Named CREATOR so that Android finds the Parcelable creator; it also holds the update-method
     * and force-type constants.
     */
    companion object CREATOR : Parcelable.Creator<CheckVersionInfo> {

        const val UPDATE_TYPE_GP = 1
        const val UPDATE_TYPE_APP = 2

        const val FORCE_TYPE_NONE = 0
        const val FORCE_TYPE_FULL = 1
        const val FORCE_TYPE_HALF = 2

        override fun createFromParcel(parcel: Parcel): CheckVersionInfo {
            return CheckVersionInfo(parcel)
        }

        override fun newArray(size: Int): Array<CheckVersionInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 服务器返回版本号VersionCode大于当前应用版本号VersionCode
     */
    fun hasNewVersion(): Boolean {
        val applicationContext = PressureApp.instance!!.applicationContext
        // A zero version code is taken to mean not yet loaded, so package info is read lazily on
        // the first call.
        if (com.bumptech.glide.CommonUtils.versionCode == 0) {
            com.bumptech.glide.CommonUtils.loadPackageInfo(applicationContext)
        }
        // For example, a local code of 5 and a server code of 6 gives true, while equal codes give
        // false.
        return com.bumptech.glide.CommonUtils.versionCode < versionCode
    }

    /**
     * 提醒版本更新
     */
    val isForce: Boolean
        get() = forceUpdate == FORCE_TYPE_FULL || forceUpdate == FORCE_TYPE_HALF

    /**
     * Any forceUpdate value other than 0, 1 or 2 makes both isForce and isNotForce false.
     */
    val isNotForce: Boolean
        get() = forceUpdate == FORCE_TYPE_NONE


    /**
     * True only for 1; the cancellable value 2 counts as forced in isForce but not here.
     */
    val isFullForce: Boolean
        get() = forceUpdate == FORCE_TYPE_FULL

    /**
     * The read order must match writeToParcel: three ints, five strings, an int, then two strings.
     * Any reordering would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reminderType)
        parcel.writeInt(forceUpdate)
        parcel.writeInt(updateMethod)
        parcel.writeString(downloadUrl)
        parcel.writeString(directUrl)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(version)
        parcel.writeInt(versionCode)
        parcel.writeString(newPackageName)
        parcel.writeString(splashClassName)
    }

    override fun describeContents(): Int {
        return 0
    }
}
