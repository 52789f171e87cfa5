/*
 * Holds an account's id, name and avatar from a third-party sign-in.
 */
package com.fentevan.health.model

data class ThirdLogin(
    val type: Int,//2 facebook, 3 google
    val accountId: String,
    val displayName: String,
    val avatarUrl: String
) {
    companion object {
        const val FACEBOOK = 2
        const val GOOGLE = 3
    }
}
