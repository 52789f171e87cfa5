/*
 * Source-only IntDef limiting annotated ints to SENDER (0) or RECEIVER (1). Only lint checks it.
 */
package com.fentevan.health.db.entity

import androidx.annotation.IntDef

@IntDef(DirectType.SENDER, DirectType.RECEIVER)
@Retention(AnnotationRetention.SOURCE)
annotation class DirectType {
    companion object {
        const val SENDER = 0
        const val RECEIVER = 1
    }
}
