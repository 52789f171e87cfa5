package token

/** An auth token, when it expires, and how the server answered. */
data class TokenResult(val token: String?, val tokenExpirationTimestamp: Long?, val responseCode: ResponseCode?)
