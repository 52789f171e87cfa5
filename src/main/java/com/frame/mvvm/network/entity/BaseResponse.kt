package com.frame.mvvm.network.entity

import app.network.ApiResponse

/**
 * 服务器返回的数据外壳：code 为 0 表示成功
 */
data class BaseResponse<T>(val code: Int = 0, val message: String? = null, val data: T? = null) : ApiResponse {

    override fun isCodeOk(): Boolean = code == 0

    override fun code(): Int = code

    override fun data(): Any? = data

    override fun msg(): String? = message
}
