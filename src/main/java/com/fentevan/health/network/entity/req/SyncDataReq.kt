/*
 * Request body carrying one required Long sequence value, with no default.
 */
package com.fentevan.health.network.entity.req

data class SyncDataReq(
    val sequence: Long
)
