/*
 * Adds signing headers to each outgoing OkHttp request. These are a common-params JSON under
 * "base", a nonce, a millisecond timestamp, the session token when logged in, and an upper-case
 * MD5 "sign". The sign covers base, nonce, timestamp and a fixed key. A POST with no usable body
 * first gets an empty JSON object body. The signed strings are exactly the header values, so the
 * hash can be recomputed from the headers plus the key. Exceptions from the rest of the chain are
 * turned into an error response instead of being thrown.
 */
package net.landevex

import ad.bid.AppHelper
import android.text.TextUtils
import nonce.NonceUtils
import network.ApiClient
import app.network.api.UserSession
import java.security.MessageDigest
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class SignInterceptor : Interceptor {
    override fun intercept(chain: Chain): Response {
        val originRequest: Request = chain.request()
        val builder = originRequest.newBuilder()
        if (originRequest.method == "POST") {
            val body: RequestBody? = originRequest.body
            // && binds tighter than ||, so the body is replaced when it is null, or when it has
            // length zero or less and no content type. An empty body that carries a content type
            // is kept as is.
            if (body == null || body.contentLength() <= 0 && body.contentType() == null) {
                val contentType: MediaType = "application/json;charset=utf-8".toMediaType()
                val jsonRequestBody: RequestBody = "{}".toRequestBody(contentType)
                builder.post(jsonRequestBody)
            }
        }
        var baseJson: String? = null
        // Built once so the header and the signature use the same string.
        baseJson = AppHelper.buildCommonParams().toString()
        builder.header("base", baseJson)
        val nonce = NonceUtils.generateNonce()
        val currentTimeMillis = System.currentTimeMillis()
        // Throws NullPointerException if the nonce generator returns null.
        builder.header("nonce", nonce!!)
        builder.header("timestamp", currentTimeMillis.toString())
        // When logged out or the model is null the token is empty, and no token header is sent.
        // The token is not part of the signature.
        val token: String =
            if (UserSession.isLoggedIn()) UserSession.userInfo.model?.token ?: "" else ""
        if (!TextUtils.isEmpty(token)) {
            builder.header("token", token)
        }
        // Signature: upper-case MD5 of base, nonce, timestamp and the signing key
        val sb = StringBuffer("base=")
        // Field order is base, nonce, timestamp, key, e.g.
        // "base={...}&nonce=n&timestamp=<millis>&key=<key>".
        sb.append(baseJson)
        sb.append("&nonce=")
        sb.append(nonce)
        sb.append("&timestamp=")
        sb.append(currentTimeMillis)
        sb.append("&key=")
        sb.append("YOUR_SIGN_KEY")
        val sign: String = hashString(sb.toString()).uppercase(Locale.getDefault())
        builder.header("sign", sign)
        try {
            val response: Response = chain.proceed(builder.build())
            return response
        } catch (e: Exception) {
            // Network or chain failures return ApiClient's error response for the original
            // request, so callers never see the exception.
            return ApiClient.createErrorResponse(e, originRequest)
        }
    }

    companion object {
        /** Lower-case hex MD5 of the UTF-8 bytes of [input]; empty on failure. */
        fun hashString(input: String?): String {
            if (input == null) {
                return ""
            }
            return try {
                val digest: MessageDigest = MessageDigest.getInstance("MD5")
                val hashedBytes: ByteArray =
                    digest.digest(input.toByteArray(charset("UTF-8")))
                val sb = StringBuilder()
                for (b in hashedBytes) {
                    // Masking with 0xff maps signed bytes to 0–255, so -1 becomes "ff".
                    // Single-digit values such as 0x0a are padded to "0a", which makes a
                    // successful result 32 characters long.
                    val hex: String = Integer.toHexString(b.toInt() and 0xff)
                    if (hex.length < 2) sb.append("0")
                    sb.append(hex)
                }
                sb.toString()
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
        }
    }
}
