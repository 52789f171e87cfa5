package proxy

/** A request to the local media proxy that HttpTask.parseRequest could not read. */
class HttpParseException(message: String) : Exception(message)
