package app.coroutine

import java.util.TreeSet

data class ViewData2(
    val hasData: Boolean,
    val statusSet: TreeSet<*>,
    val listData: List<*>,
) {
    /**
     * Prints the name ViewData rather than ViewData2 in logs.
     */
    override fun toString(): String =
        "ViewData(hasData=" + hasData + ", statusSet=" + statusSet + ", listData=" + listData + ")"
}
