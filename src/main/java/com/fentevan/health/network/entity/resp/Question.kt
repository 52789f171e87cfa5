package com.fentevan.health.network.entity.resp

/**
 * A quiz question; its answer is sent as the idx of the selected option.
 */
data class Question(
    val id: Int,
    val content: String?,
    val list: List<Option>,
)
