package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

data class NutritionalComposition(
    @SerializedName("name") var name: String,
    @SerializedName("value") var value: Float,
    @SerializedName("unit") var unit: String,
)
