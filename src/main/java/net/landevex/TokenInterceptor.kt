/*
 * Checks each response body for a session-expiry code and logs the user out when it appears, while
 * returning the original response to the caller. It reads the body through a peek of the source,
 * so the caller can still consume it. It then parses the body as a BaseResponse and calls
 * UserSession.logout on code -5. Parse failures are reported to Crashlytics with the request path,
 * user info and raw body. Exceptions from proceed become ApiClient's error response.
 */
package net.landevex

import android.text.TextUtils
import logging.AppLogger
import app.msg.JsonParser
import network.ApiClient
import app.network.api.UserSession
import com.frame.mvvm.network.entity.BaseResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.EOFException
import java.net.MalformedURLException
import java.net.URL
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import okio.BufferedSource

class TokenInterceptor : Interceptor {
    override fun intercept(chain: Chain): Response {
        val originRequest: Request = chain.request()
        val response: Response
        try {
            response = chain.proceed(originRequest)
        } catch (e: Exception) {
            return ApiClient.createErrorResponse(e, originRequest)
        }
        val parseHttpUrl: HttpUrl = originRequest.url
        // Throws NullPointerException if the response has no body.
        val responseBody: ResponseBody = response.body!!
        val source: BufferedSource = responseBody.source()
        // Copy the body through a peek so the response itself stays readable
        val peek: BufferedSource = source.peek()
        val buffer: Buffer = Buffer()
        // Loads the whole body into the peek's buffer, so the entire payload is held in memory at
        // once.
        peek.request(Long.MAX_VALUE)
        var buf_size: Long = minOf(Long.MAX_VALUE, peek.buffer.size)
        var read: Long
        // A read may return fewer bytes than asked, so the count is decremented until zero. A -1
        // before then means the source ended early and raises EOFException.
        while (buf_size > 0L) {
            read = peek.read(buffer, buf_size)
            if (read == -1L) {
                throw EOFException()
            }
            buf_size -= read
        }
        val newResponseBody: ResponseBody = buffer.asResponseBody(responseBody.contentType(), buffer.size)
        // Decodes using the charset in the content type, falling back to UTF-8.
        val body: String = newResponseBody.string()
        // An empty body skips parsing entirely and the response is returned untouched.
        if (!TextUtils.isEmpty(body)) {
            try {
                try {
                    val url: URL = URL(parseHttpUrl.toString())
                    AppLogger.log("request  " + url.path, "TokenInterceptor")
                } catch (e: MalformedURLException) {
                    // Rethrowing lands in the outer catch, so a bad URL is reported like a parse
                    // failure.
                    throw java.lang.RuntimeException(e)
                }
                val success: BaseResponse<Any?> = JsonParser.getInstance()
                    .fromJson(BaseResponse::class.java, body) as BaseResponse<Any?>
                // Only code -5 triggers logout; every other code passes through without action.
                if (success.code == -5) {
                    UserSession.logout()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    var requestUrl: String? = ""
                    try {
                        val url: URL = URL(parseHttpUrl.toString())
                        requestUrl = url.path
                    } catch (e: MalformedURLException) {
                        // This throw is caught by the innermost outer handler below, so reporting
                        // stops quietly and no exception escapes to the caller.
                        throw java.lang.RuntimeException(e)
                    }
                    val users: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
                    users.setCustomKey("User", UserSession.userInfo.toString())
                    val message = "requestApi: $requestUrl, response json: $body"
                    FirebaseCrashlytics.getInstance().log(message)
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        // Returns the original response, not the copied body, and its source is still unread
        // because only the peek was consumed.
        return response
    }
}
