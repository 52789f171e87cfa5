package app.coroutine

import java.util.TreeSet

data class GlucoseHistoryViewData(
    val hasData: Boolean,
    val statusSet: TreeSet<*>,
    val listData: List<*>,
) {
    /**
     * Prints the name ViewData rather than GlucoseHistoryViewData in logs.
     */
    override fun toString(): String =
        "ViewData(hasData=" + hasData + ", statusSet=" + statusSet + ", listData=" + listData + ")"
}
