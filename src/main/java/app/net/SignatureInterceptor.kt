/*
 * Signs each outgoing OkHttp request by attaching device and app metadata, a random nonce, a
 * timestamp and two digest signatures as headers. intercept first gives a bodiless POST an empty
 * JSON body, then passes the rebuilt request to buildSignedRequest. If signing throws, the
 * untouched original request is sent, which also drops the added body.
 */
package app.net

import android.os.Build
import android.text.TextUtils
import device.DeviceIdProvider
import app.language.LanguageUtils
import java.util.Calendar
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * HTTP 请求签名拦截器。
 */
class SignatureInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()

        // 如果是 POST 请求但没有 body，补一个空的 JSON body
        if ("POST".equals(originalRequest.method, ignoreCase = true)) {
            val body = originalRequest.body
            // A body counts as present only if its length is positive or it declares a content
            // type. A null body, or one of unknown (-1) or zero length with no type, is replaced
            // by "{}".
            val hasBody = body != null && (body.contentLength() > 0 || body.contentType() != null)
            if (!hasBody) {
                val mediaType = "application/json;charset=utf-8".toMediaType()
                builder.post("{}".toRequestBody(mediaType))
            }
        }

        var request = try {
            buildSignedRequest(builder.build())
        } catch (e: Exception) {
            e.printStackTrace()
            originalRequest
        }

        return chain.proceed(request)
    }

    companion object {
        /**
         * 为原始请求添加签名参数。
         */
        @JvmStatic
        fun buildSignedRequest(originalRequest: Request): Request {
            val appInfo = AppInfo.INSTANCE
            val settings = appInfo.settings
            val params = HashMap<String, String>()
            val baseJson = JSONObject().apply {
                try {
                    // With settings null the value is null, and JSONObject.put then removes the
                    // key, so device_id is absent from base. guid behaves the same way.
                    put("device_id", settings?.let { DeviceIdProvider.getDeviceId(appInfo.context) ?: "" })
                    put("os", 1) // 1-Android
                    val model = "${Build.BRAND} ${Build.MODEL}"
                    put("device_model", model)
                    put(
                        "app_lang", settings?.let { LanguageUtils.getLanguageCode() } ?: ""
                    )

                    put(
                        "sys_lang", settings?.let { DeviceIdProvider.getSystemLanguage(appInfo.context) } ?: ""
                    )

                    put("app_version", appInfo.versionCode)
                    put("sys_version", Build.VERSION.RELEASE)
                    put("channel", "gms")

                    val timeZone = Calendar.getInstance(Locale.getDefault())
                    // ZONE_OFFSET excludes daylight saving, and integer division drops minutes:
                    // 19800000 ms gives "GMT+5", -18000000 gives "GMT-5" and 0 gives "GMT0".
                    val offsetInMillis = timeZone.get(Calendar.ZONE_OFFSET)
                    val hours = offsetInMillis / (3600 * 1000)
                    val formattedOffset = if (hours > 0) "+$hours" else hours.toString()
                    put("timezone", "GMT$formattedOffset")

                    put("guid", settings?.let { DeviceIdProvider.getGuid(appInfo.context) })
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            params["base"] = baseJson.toString()

            val nonce = StringBuilder()
            for (i in 0 until 10) {
                // Math.random() * 26 + 97 truncates to 97..122, the codes of 'a' to 'z', so the
                // nonce is ten lowercase letters.
                val random = (Math.random() * 26 + 97).toInt()
                nonce.append(random.toChar())
            }
            params["nonce"] = nonce.toString()
            params["timestamp"] = System.currentTimeMillis().toString()
            params["token"] = "000000"

            val content = StringBuilder()
            // 这里使用固定顺序
            val keys = listOf("base", "data", "nonce", "timestamp", "token")
            for (key in keys) {
                if (params.containsKey(key)) {
                    if (!TextUtils.isEmpty(content)) {
                        content.append("&")
                    }
                    content.append(key).append("=").append(params[key])
                }
            }

            val sign = com.bumptech.glide.CommonUtils.md5Hex(content.toString()).uppercase(Locale.ROOT)
            params["sign"] = sign
            params["pc_app_id"] = appInfo.channelId

            // pc_sign hashes pc_app_id, the sign just computed and the token, with
            // appInfo.deviceId as key, so it must come after sign.
            val signStr = "pc_app_id=${appInfo.channelId}&sign=$sign&token=${params["token"]}&key=${appInfo.deviceId}"
            params["pc_sign"] = com.bumptech.glide.CommonUtils.md5Hex(signStr).uppercase(Locale.ROOT)

            val newBuilder = originalRequest.newBuilder()
            // Every entry, including sign, pc_sign and pc_app_id, becomes a header.
            // HashMap iteration order is unspecified, so the order of these calls is arbitrary.
            val requestKeys = ArrayList(params.keys)
            for (i in 0 until requestKeys.size) {
                val key = requestKeys[i]
                newBuilder.header(key, params[key] ?: "")
            }

            return newBuilder.build()
        }
    }
}
