package com.fentevan.health.network.news.entity

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, and each carries a SerializedName annotation repeating its name.
 */
data class CryptResp(
    @field:SerializedName("sign_key")
    val sign_key: String?,
    @field:SerializedName("encryp_buffer")
    val encryp_buffer: String?
)
