package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * Nutrients of one unit of a food, each a value with its unit.
 */
data class NutritionalContent(
    @SerializedName("energy") var energy: Energy,
    @SerializedName("protein") var protein: Energy,
    @SerializedName("fat") var fat: Energy,
    @SerializedName("carbohydrate") var carbohydrate: Energy,
)
