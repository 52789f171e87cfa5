/*
 * Holds the counts and latest reading from a one-month blood pressure summary and compares by
 * value over all of its fields. The counters start at zero and lastValue at "0", and a summary of
 * no records leaves them that way.
 */
package app.torvimex.chat

import java.lang.ref.WeakReference

class PressureStats(
    val type: MeasureType,
) {
    var allCount = 0
    var highCount = 0
    var normalCount = 0
    var lowCount = 0
    var lastValue: String = "0"
    var latestTimestamp = 0L
    val reference: WeakReference<Any>? = null
    var latestEntity: Any? = null
    /**
     * Prints only the counters and lastValue; type, timestamp, reference and entity are left out.
     */
    override fun toString(): String {
        return "allCount:$allCount highCount:$highCount normalCount:$normalCount lowCount:$lowCount lastValue:$lastValue"
    }

    /**
     * hashCode and equals use the same nine fields, so equal objects hash alike; the fields are
     * mutable, so changing one alters the hash of an object already stored in a hash set or used
     * as a map key.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + allCount
        result = 31 * result + highCount
        result = 31 * result + normalCount
        result = 31 * result + lowCount
        result = 31 * result + lastValue.hashCode()
        result = 31 * result + latestTimestamp.hashCode()
        result = 31 * result + (reference?.hashCode() ?: 0)
        result = 31 * result + (latestEntity?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PressureStats) return false

        if (type != other.type) return false
        if (allCount != other.allCount) return false
        if (highCount != other.highCount) return false
        if (normalCount != other.normalCount) return false
        if (lowCount != other.lowCount) return false
        if (lastValue != other.lastValue) return false
        if (latestTimestamp != other.latestTimestamp) return false
        if (reference != other.reference) return false
        if (latestEntity != other.latestEntity) return false

        return true
    }
}
