package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * 今日金句
 * @property content String
 * @property day String
 * @property lastRequestTime Long?
 * @property requestCount Int
 */
class QuoteOfDay(
    @SerializedName("content") var content: String,
    @SerializedName("day") var day: String,
    var lastRequestTime: Long? = 0,
    var requestCount: Int = 0
)
