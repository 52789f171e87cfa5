/*
 * Source-only property annotation whose companion lists the integer message status codes, zero
 * through three.
 */
package com.fentevan.health.db.entity

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY)
annotation class MessageStatus {
    companion object {
        const val RECEIVING = 0
        const val NORMAL = 1
        const val NET_ERROR = 2
        const val AD = 3
    }
}
