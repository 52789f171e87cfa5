/*
 * Binds the JSON key food to foodItems, which holds one FoodItem rather than a list.
 */
package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

data class Food(
    @SerializedName("unit_index") var unitIndex: Int,
    @SerializedName("value") var value: Float,
    @SerializedName("food") var foodItems: FoodItem
)
