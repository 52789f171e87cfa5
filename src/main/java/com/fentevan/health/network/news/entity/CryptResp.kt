package com.fentevan.health.network.news.entity

import com.google.gson.annotations.SerializedName as b

/**
 * Both fields are nullable, and each carries a b annotation repeating its name.
 */
data class CryptResp(
    @field:b("sign_key")
    val sign_key: String?,
    @field:b("encryp_buffer")
    val encryp_buffer: String?
)
