/*
 * Describes one push entry by id, notification id and function name; its optional text fields
 * default to empty and time to 0.
 */
package com.fentevan.health.model

import java.io.Serializable

data class PushType(
    val id: Int,
    var notifyId: Int,
    var funName: String,
    var content: String = "",
    var time: Long = 0,
    var desc: String = "",
    var subFunName: String = ""
) : Serializable
