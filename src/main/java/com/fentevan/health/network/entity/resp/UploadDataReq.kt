/*
 * Bundles pressure, blood glucose and heart rate items into lists that Gson writes under
 * "bp_list", "bs_list" and "hr_list".
 */
package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

data class UploadDataReq(
    @SerializedName("bp_list")
    var bpList: MutableList<SyncDataPressureItem>,
    @SerializedName("bs_list")
    var bsList: MutableList<SyncDataBloodGlucoseItem>,
    @SerializedName("hr_list")
    var hrList: MutableList<SyncDataHeartRateItem>
)
