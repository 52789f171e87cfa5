package proxy

/** One "name: value" header line of a request or response. */
data class HttpHeader(val name: String, val value: String)
