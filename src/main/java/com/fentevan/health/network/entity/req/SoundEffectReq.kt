/*
 * Request body with one integer category id, sent as category_id.
 */
package com.fentevan.health.network.entity.req

data class SoundEffectReq(
        val category_id: Int
)
