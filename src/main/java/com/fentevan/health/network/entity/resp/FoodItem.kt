/*
 * Describes one food with brand and description strings, one NutritionalContent, and the Units
 * list that Gson parses from the JSON array units.
 */
package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

data class FoodItem(
    @SerializedName("brand_name") var brandName: String,
    @SerializedName("description") var description: String,
    @SerializedName("nutritional_contents") var nutritionalContents: NutritionalContent,
    @SerializedName("units") var units: ArrayList<Units>
)
