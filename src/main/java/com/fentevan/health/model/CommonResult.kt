/*
 * Wraps a typed result with an integer code and a nullable message.
 */
package com.fentevan.health.model

data class CommonResult<out T>(
    val code: Int,
    val msg: String?,
    val result: T,
)
