package proxy

/**
 * What HttpTask.parseRequest takes from a proxy request's query and Range header: the "f" mode,
 * the "rk" and "k" keys, the byte range (0 where not given) and the "u" urls in query order.
 */
data class HttpRequest(
    val mode: Int,
    val rawKey: String?,
    val key: String?,
    val rangeStart: Int,
    val rangeEnd: Int,
    val urls: List<String>
)
