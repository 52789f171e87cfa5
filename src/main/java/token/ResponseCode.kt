package token

/** How the server answered a token request. */
enum class ResponseCode {
    OK,
    BAD_CONFIG,
    AUTH_ERROR
}
