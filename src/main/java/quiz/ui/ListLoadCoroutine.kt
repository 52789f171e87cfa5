/*
 * Builds a coroutine block passing loadList(false)'s result, and each list its lambda reports, to
 * callback.
 */
package quiz.ui

import datasource.DataSources
import kotlinx.coroutines.CoroutineScope

fun loadList(callback: (List<*>) -> Unit): suspend CoroutineScope.() -> Unit = {
    callback(DataSources.repository.loadList(false) { callback(it) })
}
