/*
 * Holds paging parameters, sent under the "page_no" and "page_size" keys.
 */
package com.fentevan.health.network.entity.req

import com.google.gson.annotations.SerializedName as JsonKey

data class CommonPageReq(@JsonKey("page_no") val pageNo: Int, @JsonKey("page_size") val pageSize: Int)
