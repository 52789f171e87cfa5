package com.fentevan.health.network.entity.req

import serialization.JsonKey

/**
 * Both paging values are required, with no defaults or range checks here.
 */
data class CommonPageReq(@JsonKey("page_no") val pageNo: Int, @JsonKey("page_size") val pageSize: Int)
