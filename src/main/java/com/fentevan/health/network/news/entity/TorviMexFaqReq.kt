/*
 * Carries one Int type, which is 0 when the constructor omits it.
 */
package com.fentevan.health.network.news.entity

data class TorviMexFaqReq(
    val type: Int = 0
)
