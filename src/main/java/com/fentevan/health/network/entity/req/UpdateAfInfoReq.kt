/*
 * Three string ids, each defaulting to empty so any can be left out.
 */
package com.fentevan.health.network.entity.req

data class UpdateAfInfoReq(
    val advertising_id: String = "",
    val appsflyer_id: String = "",
    val firebase_id: String = ""
)
