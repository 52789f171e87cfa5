/*
 * Request body with one integer user_type that defaults to zero.
 */
package com.fentevan.health.network.entity.req

data class UpdateUserType(
        val user_type: Int = 0
)
