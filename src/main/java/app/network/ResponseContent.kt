package app.network

/** The body of an HTTP response, as converters read it. */
typealias ResponseContent = okhttp3.ResponseBody
