package com.applovin.impl

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport

/**
 * Sort orders, by [kind]: 9 custom attributes by key, 12 string keys in their natural order.
 */
class KeyComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        9 -> (a as CrashlyticsReport.CustomAttribute).key.compareTo((b as CrashlyticsReport.CustomAttribute).key)
        else -> (a as String).compareTo(b as String)
    }
}
