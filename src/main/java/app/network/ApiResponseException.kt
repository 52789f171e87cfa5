/*
 * Carries the non-OK code and message from an ApiResponse, thrown by callApi.
 */
package app.network

class ApiResponseException(
    @JvmField val code: Int,
    msg: String,
) : RuntimeException(msg)
