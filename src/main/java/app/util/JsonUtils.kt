package app.util

import org.json.JSONArray
import org.json.JSONObject

object JsonUtils {
    /** True when both are null, or both hold the same keys with equal values, nested objects and arrays compared the same way. */
    @JvmStatic
    fun isEqual(first: JSONObject?, second: JSONObject?): Boolean {
        if (first == null || second == null) return first === second
        if (first.length() != second.length()) return false
        return first.keys().asSequence().all { second.has(it) && valuesEqual(first.opt(it), second.opt(it)) }
    }

    private fun valuesEqual(first: Any?, second: Any?): Boolean = when {
        first is JSONObject && second is JSONObject -> isEqual(first, second)
        first is JSONArray && second is JSONArray ->
            first.length() == second.length() && (0 until first.length()).all { valuesEqual(first.opt(it), second.opt(it)) }
        else -> first == second
    }
}
