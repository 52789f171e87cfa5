package com.fentevan.health.network.entity.resp

/**
 * isSelect is the user's choice, kept on the client only.
 */
data class Option(
    val idx: Int,
    val content: String?,
    var isSelect: Boolean = false,
)
