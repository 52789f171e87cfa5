package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * A subscription plan; productId is the store's SKU.
 */
data class ProductGoods(
    @SerializedName("product_id") val productId: String,
    @SerializedName("product_type") val productType: Int,
    @SerializedName("month_type") val monthType: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("price") val price: String?,
)
