/*
 * Three sync states whose code is a constructor parameter, not stored.
 */
package com.fentevan.health.model

enum class DataSyncType(code: Int) {
    NO_SYNC(1),
    SYNCED(0),
    UPDATE(2)

}
