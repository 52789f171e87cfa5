/*
 * Fetches one page of science items for the given type and search text, then passes the result to
 * dataGetter.
 */
package app.torvimex.chat

import com.fentevan.health.model.DataType

private suspend fun fetchData(
    dataGetter: (Any?) -> Unit,
    pageIndex: Int,
    getDataType: DataType,
    isFirst: Boolean,
    searchedContent: String,
) {
    val res = ScienceRepository.getScienceList(pageIndex, getDataType, isFirst, searchedContent)
    dataGetter(res)
}
