/*
 * Holds non-null name and photo strings, with value-based equality and copy.
 */
package com.fentevan.health.network.news.entity

data class CommentUser(
    val name: String,
    val photo: String
)
