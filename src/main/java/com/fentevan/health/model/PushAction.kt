/*
 * Holds a main list of push types, an optional extra list defaulting to empty, and a mutable
 * coexist flag.
 */
package com.fentevan.health.model

data class PushAction(
    val list: ArrayList<PushType>,
    val supplementList: ArrayList<PushType> = arrayListOf(),
    var isCoexist: Boolean = false
)
