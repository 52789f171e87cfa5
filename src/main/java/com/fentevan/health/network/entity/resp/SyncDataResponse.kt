/*
 * Gson maps a sync reply's "sync_data", "max_sequence" and "more" JSON keys onto these fields.
 */
package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

data class SyncDataResponse(
    @SerializedName("sync_data")
    var syncData: SyncDataContent,
    @SerializedName("max_sequence")
    var maxSequence: Long,
    @SerializedName("more")
    var more: Int
)
