/*
 * Source-only property annotation listing the integer msgType codes, with UNKNOWN as -1 for
 * unmatched JSON.
 */
package com.fentevan.health.db.entity

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY)
annotation class MessageType {
    companion object {
        const val UNKNOWN = -1
        const val TEXT = 0
        const val AI_TEXT = 1
        const val EVALUATE = 2
        const val EVALUATE_RESULT = 3
    }
}
