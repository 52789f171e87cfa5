/*
 * Pairs a numeric value with its unit string, both parsed by Gson.
 */
package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

data class Energy(
    @SerializedName("value") var value: Float,
    @SerializedName("unit") var unit: String
)
