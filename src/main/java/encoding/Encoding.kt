package encoding

/** The format a transport's payloads are sent in, such as "json". */
data class Encoding(val name: String)
