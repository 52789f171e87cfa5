/*
 * Gson fills one unit entry from JSON, matching snake_case keys such as "nutrition_multiplier" to
 * camelCase properties through SerializedName.
 */
package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

data class Units(
    @SerializedName("value")
    var value: Float,
    @SerializedName("unit")
    var unit: String,
    @SerializedName("nutrition_multiplier")
    var nutritionMultiplier: Float,
    @SerializedName("index")
    var index: Int,
    @SerializedName("id")
    var id: Long
)
