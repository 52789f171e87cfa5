/*
 * Same block as loadList: results of loadList(false) and its lambda's lists reach callback.
 */
package quiz.ui

import datasource.DataSources
import kotlinx.coroutines.CoroutineScope

fun refreshList(callback: (List<*>) -> Unit): suspend CoroutineScope.() -> Unit = {
    callback(DataSources.repository.loadList(false) { callback(it) })
}
