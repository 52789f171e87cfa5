/*
 * Signs outgoing requests and turns successful encrypted responses into plain JSON. intercept
 * gives an empty POST a "{}" JSON body and adds base, nonce and timestamp headers. It passes these
 * and the URL path to ELKST.B, attaches sign and c_sign when that result's a is 0, then proceeds.
 * decryptResponse parses the body as BaseResponse<CryptResp> and hands sign_key, encryp_buffer and
 * the user id to ELKST.C. It then rebuilds the body from the original code and message, with that
 * output as data. Every failed check leaves the response unchanged.
 */
package news.network

import android.text.TextUtils
import app.connection.AppContext
import com.fentevan.health.network.news.entity.CryptResp
import com.elkst.ELKST
import com.frame.mvvm.network.entity.BaseResponse
import ad.bid.AppHelper
import app.msg.JsonParser
import logging.AppLogger
import network.ApiClient as ErrorResponses
import app.network.api.UserSession
import nonce.NonceUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.nio.charset.Charset

/**
 * Adds signing headers to requests and decrypts encrypted response bodies.
 */
class DecryptInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        if (request.method == "POST") {
            val requestBody: RequestBody? = request.body
            // && binds tighter than ||, so the "{}" body replaces a missing body, or a body whose
            // length is 0 or unknown (-1) and which has no content type; an empty body that has a
            // content type is kept.
            if (requestBody == null || requestBody.contentLength() <= 0 && requestBody.contentType() == null) {
                request = request.newBuilder()
                    .post("{}".toRequestBody("application/json;charset=utf-8".toMediaType()))
                    .build()
            }
        }
        val encodedUrl: String = request.url.toString()
        val requestBuilder: Request.Builder = request.newBuilder()

        val param = AppHelper.buildCommonParams()
        val userId = UserSession.getUserId()
        param.addProperty("user_id", userId)
        param.addProperty("oe_version", "10001")

        // The same base string goes into the header and is passed twice to ELKST.B.
        val base = param.toString()
        requestBuilder.addHeader("base", base)

        val nonce = NonceUtils.generateNonce()
        val timestamp = System.currentTimeMillis()
        // A null nonce throws here, outside the try below, so it leaves intercept instead of
        // becoming an error response.
        requestBuilder.addHeader("nonce", nonce!!)
        requestBuilder.addHeader("timestamp", timestamp.toString())

        var urlPath: String = encodedUrl
        val prefix = NewsApiClient.baseUrl()
        if (encodedUrl.indexOf(prefix) >= 0) {
            urlPath = encodedUrl.substring(encodedUrl.indexOf(prefix) + prefix.length)
        }
        val c = ELKST.B(
            AppContext.getApplication(),
            base, nonce, timestamp.toString(), urlPath, base
        )
        // Any other value of a sends the request without sign and c_sign headers.
        if (c.a == 0) {
            requestBuilder.addHeader("sign", c.b)
            requestBuilder.addHeader("c_sign", c.c)
            AppLogger.log("sign ${c.b} c_sign ${c.c}")
        }
        request = requestBuilder.build()
        // Exceptions from the network call become a built error response instead of propagating to
        // the caller.
        return try {
            val response: Response = chain.proceed(request)
            decryptResponse(response)
        } catch (e: Exception) {
            ErrorResponses.createErrorResponse(e, request)
        }
    }

    companion object{

        /**
         * JvmStatic lets Java code call DecryptInterceptor.decryptResponse directly.
         */
        @JvmStatic
        fun decryptResponse(response: Response): Response {
            AppLogger.log("${response.isSuccessful}", "decrypt")
            if (!response.isSuccessful) {
                return response
            }
            try {
                val responseBody = response.body ?: return response
                val source = responseBody.source()
                // Buffers the whole body; reading from a clone leaves the buffer unread, so a
                // response returned unchanged still has its full body.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer
                // Starts from the platform default, which a charset parameter in the content type
                // overrides.
                var charset: Charset? = Charset.defaultCharset()
                val contentType = responseBody.contentType()
                if (contentType != null) {
                    charset = contentType.charset(charset)
                }
                val clone: Buffer = buffer.clone()
                val decryptString: String = clone.readString(charset!!)
                if (TextUtils.isEmpty(decryptString)) {
                    return response
                }
                val gsonRest: BaseResponse<CryptResp> =
                    JsonParser.getGson().fromJson(decryptString, CryptRespTypeToken().type)
                val code = gsonRest.code
                val msg = gsonRest.message
                val data = gsonRest.data
                val userId = UserSession.getUserId().toString()
                // Any missing field or an empty user id leaves the response as received.
                if (data == null
                    || data.sign_key == null
                    || data.encryp_buffer == null
                    || TextUtils.isEmpty(userId)
                ) return response
                val decrypt = ELKST.C(
                    AppContext.getApplication(),
                    data.sign_key, data.encryp_buffer, userId
                )
                if (decrypt.a != 0) {
                    return response
                }
                if (TextUtils.isEmpty(decrypt.b)) {
                    return response
                }
                // code goes in as is, msg between quotes unescaped, and decrypt.b as raw JSON;
                // e.g. code 0, msg ok, b {"x":1} gives {"code": 0,"message": "ok","data":
                // {"x":1}}.
                val finalDecryptString = (
                        "{\"code\": " + code + ","
                                + "\"message\": \"" + msg + "\","
                                + "\"data\": " + decrypt.b + "}")
                AppLogger.e(finalDecryptString)
                val finalResponseBody: ResponseBody =
                    finalDecryptString.toResponseBody(contentType)
                AppLogger.e(finalResponseBody.toString())
                return response.newBuilder()
                    .body(finalResponseBody)
                    .build()
            } catch (t: Exception) {
                t.printStackTrace()
                t.printStackTrace()
                AppLogger.log("$Unit", "decrypt")
            }
            // Reached only after an exception, since each path inside the try returns.
            return response
        }
    }
}
