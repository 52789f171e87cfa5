/*
 * Holds a has-data flag, a sorted status set and the list items.
 */
package app.coroutine

import java.util.TreeSet

data class ViewData(val hasData: Boolean, val statusSet: TreeSet<Any>, val listData: List<Any>)
