/*
 * Collects app-wide helpers in one class that also serves as a graph profile callback, a
 * billing-message mapper and a response-body converter. The companion builds the common request
 * parameters, including a GMT offset string and a numeric network code. It also sorts OkHttp media
 * types into text and non-text, pretty-prints JSON and starts activities through intents with
 * fixed extra keys. downloadFile prepares the target directory, then hands off to
 * writeResponseBody. writeResponseBody streams the body into a memory-mapped file, saves the byte
 * position in DownloadPrefs and reports progress, completion or errors to DownloadRegistry on the
 * main dispatcher. updateNotification makes sure the channel exists before building the resident
 * notification.
 */
package ad.bid

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import okio.Buffer
import net.eltaria.Converter
import app.chart.PermissionHelper
import analytics.ServerTimeInterceptor
import app.connection.AppContext
import device.DeviceIdProvider
import app.download.DownloadPrefs
import app.download.DownloadRegistry
import bloodglucose.DetailsFrom
import app.settings.AppPrefs
import app.language.LanguageUtils
import logging.AppLogger
import mapper.Mapper
import okhttp3.MediaType
import okhttp3.ResponseBody
import app.torvimex.chat.MeasureType
import push.NotificationFactory
import push.ResidentTypeQuery
import push.ResidentNotification as ResidentViewBinder
import state.StateMarker
import app.util2.DateUtil
import app.network.api.PrimaryMetric
import app.network.api.UserSession

import com.fentevan.health.PressureApp
import com.fentevan.health.databinding.DialogGuideSubscribeBinding
import com.fentevan.health.model.PushObject
import com.fentevan.health.ui.activity.NoticeSetEditActivity
import com.fentevan.health.ui.activity.TrackerActivity
import com.fentevan.health.ui.activity.torvimex.TorviMexChatActivity
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.fentevan.health.ui.activity.result.MeasureResultActivity
import com.fentevan.health.ui.dialog.GuideSubscribeDialog
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.ProfileManager
import com.facebook.internal.Utility
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import com.google.android.gms.internal.play_billing.zzfv
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * AppHelper declares no properties, so every instance behaves the same. The overrides below supply
 * the graph request callbacks, apply and convert.
 */
class AppHelper() : Mapper, Utility.GraphMeRequestWithCacheCallback, Converter {

    /**
     * The argument is ignored and construction delegates to the no-argument constructor. The lazy
     * instance getter calls this with null.
     */
    constructor(source: com.mbridge.msdk.video.signal.communication.CommonUtils?) : this()

    /**
     * Builds a Profile from the graph JSON and makes it the current profile. Only a null object
     * returns early: optString yields an empty string rather than null for an absent key, so a
     * missing id still produces a profile with an empty id.
     */
    override fun onSuccess(obj: JSONObject?) {
        val id = obj?.optString("id")
        if (obj == null || id == null) return

        // optString without a fallback never returns null, so the let below always parses link,
        // even when the key is absent.
        val link = obj.optString("link")
        // The null fallback keeps an absent picture as null, so no picture Uri is parsed.
        val picture = obj.optString("profile_picture", null)
        val profile = Profile(
            id,
            obj.optString("first_name"),
            obj.optString("middle_name"),
            obj.optString("last_name"),
            obj.optString("name"),
            link?.let { Uri.parse(it) },
            picture?.let { Uri.parse(it) }
        )

        val instance = ProfileManager.getInstance()
        instance.currentProfile = profile
    }

    /**
     * Failures are only logged, and the current profile stays as it was.
     */
    override fun onFailure(error: FacebookException?) {
        Log.e("l0", "Got unexpected exception: $error")
    }

    override fun apply(value: Any?): Any? {
        // A billing log message becomes its serialized bytes (billing 7.1.1's message toByteArray);
        // any other value throws ClassCastException here.
        return (value as zzfv<*, *>).zzh()
    }


    companion object {
        /**
         * Double-checked lazy creation: the volatile field and the class-level lock make
         * concurrent first reads create a single AppHelper. The setter is public, so assigning
         * null makes the next read build a new one.
         */
        @Volatile
        var instance: AppHelper? = null
            get() {
                if (field == null) {
                    synchronized(AppHelper::class.java) {
                        if (field == null) {
                            field = AppHelper(null)
                        }
                    }
                }
                return field
            }

        /**
         * Created eagerly when the companion initializes and separate from the lazy instance,
         * SHARED and GLOBAL. Because AppHelper holds no fields, which of these a caller uses does
         * not change behavior.
         */
        @JvmField
        val DEFAULT = AppHelper()

        @JvmField
        val SHARED = AppHelper()

        @JvmField
        val MARKER_ZERO = StateMarker(0)

        @JvmField
        val MARKER_ONE = StateMarker(1)

        @JvmField
        val GLOBAL = AppHelper()

        /**
         * Returns true only when the dialog was shown. That requires a non-VIP user, a stored
         * guide time on a different day from the server-corrected current time, and an initialized
         * app. This method only reads subscribeGuideTime.
         */
        @JvmStatic
        fun showGuideSubscribeDialog(activity: AppCompatActivity): Boolean {
            if (!UserSession.isVip()) {
                if (!DateUtil.isSameDay(AppPrefs.subscribeGuideTime, ServerTimeInterceptor.getCorrectedTimeMillis()) && PressureApp.initialized) {
                    val fragment: BaseVbDialogFragment<DialogGuideSubscribeBinding> = GuideSubscribeDialog()
                    val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                    fragment.showSafely(supportFragmentManager)
                    return true
                }
            }
            return false
        }

        /**
         * Returns a new Gson object on each call. The version name, version code, package name and
         * channel are literals, so they do not follow the installed package.
         */
        @JvmStatic
        fun buildCommonParams(): JsonObject {
            val params = JsonObject()
            params.addProperty("device_id", DeviceIdProvider.getDeviceId(AppContext.getApp()))
            params.addProperty("os", "1")
            params.addProperty("device_model", Build.BRAND + " " + Build.MODEL)
            params.addProperty("app_lang", LanguageUtils.getLanguageCode())
            params.addProperty("sys_lang", com.bumptech.glide.AppEnvironment.systemLanguage())
            params.addProperty("version_name", "1.8.8")
            params.addProperty("app_version", 12010808)
            params.addProperty("sys_version", Build.VERSION.RELEASE)
            params.addProperty("channel", "")
            // The locale and time zone lookups share one try. An exception there leaves country
            // and/or time_zone out silently, while the later fields are still added.
            try {
                params.addProperty("country", Locale.getDefault().country)
                val zone = TimeZone.getDefault()
                // Used only in the log line below.
                val displayName = zone.getDisplayName(false, 0)
                val gmtString = getGmtString(zone)
                params.addProperty("time_zone", gmtString)
                AppLogger.log("Local: displayName $displayName GMTStr $gmtString")
            } catch (e: Exception) {
            }
            params.addProperty("package_name", "com.appsky.fentevan.healthtracker")
            params.addProperty("guid", DeviceIdProvider.getGuid(AppContext.getApp()))

            // A connected ethernet link (type 9) keeps the default type 1
            var isEthernet = false
            // If the service lookup returns null, isEthernet stays false. The active-network check
            // below then gets null as well and yields 8.
            val connectivityManager = AppContext.getApp().getSystemService("connectivity") as ConnectivityManager?
            var networkType = 1
            if (connectivityManager != null) {
                val networkInfo = connectivityManager.getNetworkInfo(9)
                if (networkInfo != null) {
                    val state = networkInfo.state
                    if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                        isEthernet = true
                    }
                }
            }
            if (!isEthernet) {
                val manager = AppContext.getApp().getSystemService("connectivity") as ConnectivityManager?
                val info: NetworkInfo? = manager?.activeNetworkInfo
                // info.type 1 maps to 2, type 0 is graded by subtype, and any other available type
                // maps to 7. No active or available network gives 8.
                networkType = if (info != null && info.isAvailable) {
                    if (info.type == 1) {
                        2
                    } else if (info.type == 0) {
                        // Mobile subtypes grouped into 2G (6), 3G (5), 4G (4) and 5G (3)
                        when (info.subtype) {
                            1, 2, 4, 7, 11, 16 -> 6
                            3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> 5
                            13, 18 -> 4
                            20 -> 3
                            else -> {
                                // Subtypes not listed fall back to the name. TD-SCDMA, WCDMA or
                                // CDMA2000, in any letter case, count as 5; any other name counts
                                // as 7.
                                val subtypeName: String = info.subtypeName
                                if (!subtypeName.equals("TD-SCDMA", ignoreCase = true) && !subtypeName.equals("WCDMA", ignoreCase = true)
                                    && !subtypeName.equals("CDMA2000", ignoreCase = true)) {
                                    7
                                } else {
                                    5
                                }
                            }
                        }
                    } else {
                        7
                    }
                } else {
                    8
                }
            }
            // The field holds whatever paramText returns, not the raw int.
            params.addProperty("network_type", com.mbridge.msdk.video.signal.communication.CommonUtils.paramText(networkType))
            return params
        }

        /**
         * Uses the offset in effect now, so daylight saving is included. For +5:30 the offset is
         * 19800000 ms, giving hours 5 and minutes 30, so "GMT+5:30". For -3:30, integer division
         * truncates toward zero to hours -3, and minutes 30 come from the absolute remainder, so
         * "GMT-3:30". A zero offset gives plain "GMT", and minutes under 10 are padded, as in
         * ":05".
         */
        @JvmStatic
        fun getGmtString(zone: TimeZone): String {
            val offset = zone.getOffset(System.currentTimeMillis())
            val minuteRemainder = offset % 3600000
            val hours = offset / 3600000
            val minutes = Math.abs(minuteRemainder / 60000)
            return StringBuffer("GMT").append(if (hours > 0) "+" else "").append(if (hours != 0) Integer.valueOf(hours) else "")
                .append(if (minutes != 0) (if (minutes < 10) StringBuilder(":0") else StringBuilder(":")).append(minutes).toString()
                else "").toString()
        }

        /**
         * Throws NullPointerException if PressureApp.instance has not been set yet.
         */
        @JvmStatic
        fun getApplication(): Application {
            return PressureApp.instance!!
        }

        /**
         * A substring match on the subtype, lower-cased with the default locale, so "json",
         * "vnd.api+json" and "x-ndjson" all pass. A null type or subtype gives false.
         */
        @JvmStatic
        fun isJson(mediaType: MediaType?): Boolean {
            var result = false
            val subtype = mediaType?.subtype
            if (subtype != null) {
                val lower = subtype.lowercase(Locale.getDefault())
                result = lower.contains("json")
            }
            return result
        }

        /**
         * A body counts as text when the top-level type is "text" or the subtype contains plain,
         * json, x-www-form-urlencoded, html or xml. The checks run in that order and stop at the
         * first match; for example, application/xml fails the first four and passes isXml.
         */
        @JvmStatic
        fun isTextContent(mediaType: MediaType?): Boolean {
            if (mediaType == null || mediaType.type == null) {
                return false
            }
            if ("text" != mediaType.type) {
                val plainSubtype = mediaType.subtype
                val isPlain = plainSubtype != null && plainSubtype.lowercase(Locale.getDefault()).contains("plain")
                if (!isPlain && !isJson(mediaType)) {
                    val formSubtype = mediaType.subtype
                    val isForm = formSubtype != null && formSubtype.lowercase(Locale.getDefault()).contains("x-www-form-urlencoded")
                    if (!isForm) {
                        val htmlSubtype = mediaType.subtype
                        val isHtml = htmlSubtype != null && htmlSubtype.lowercase(Locale.getDefault()).contains("html")
                        if (!isHtml && !isXml(mediaType)) {
                            return false
                        }
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun isXml(mediaType: MediaType?): Boolean {
            var result = false
            val subtype = mediaType?.subtype
            if (subtype != null) {
                val lower = subtype.lowercase(Locale.getDefault())
                result = lower.contains("xml")
            }
            return result
        }

        /**
         * Pretty-prints with 4-space indentation when the trimmed text starts with { or [, and
         * returns any other text trimmed. Empty input returns a fixed message, and running out of
         * memory returns a notice instead of the content.
         */
        @JvmStatic
        fun formatJson(json: String): String {
            if (TextUtils.isEmpty(json)) {
                return "Empty/Null json content"
            }
            var result = json
            try {
                val trimmed = json.trim()
                // Set before parsing so that a JSONException falls through with the trimmed text
                // as the result.
                result = trimmed
                result = if (trimmed.startsWith("{")) {
                    JSONObject(trimmed).toString(4)
                } else {
                    if (!trimmed.startsWith("[")) {
                        return trimmed
                    }
                    JSONArray(trimmed).toString(4)
                }
                return result
            } catch (e: JSONException) {
            } catch (e: OutOfMemoryError) {
                result = "Output omitted because of Object size"
            }
            return result
        }

        /**
         * conversation_id and intent_key_faq are added only when non-null. from is always added
         * and defaults to "Home_Consult".
         */
        @JvmStatic
        fun startTorviMexChat(activity: Activity, conversationId: Int? = null, faq: String? = null, from: String = "Home_Consult") {
            val intent = Intent(activity, TorviMexChatActivity::class.java)
            if (conversationId != null) {
                intent.putExtra("conversation_id", conversationId.toInt())
            }
            intent.putExtra("from", from)
            if (faq != null) {
                intent.putExtra("intent_key_faq", faq)
            }
            activity.startActivity(intent)
        }

        /**
         * Logs the Firebase event only when debugMode is false and the current minute is 0.
         * Whatever the time, the first such call then sets debugMode to true, so later calls skip
         * reporting while the flag stays set.
         */
        @JvmStatic
        fun reportLive(tag: String) {
            AppLogger.log("reportLive 1 $tag")
            if (!PressureApp.debugMode) {
                AppLogger.log("reportLive 2 $tag")

                val timeInfo = Calendar.getInstance()
                val minute = timeInfo.get(Calendar.MINUTE)
                val second = timeInfo.get(Calendar.SECOND)

                if (minute == 0 && second <= 59) {
                    AppLogger.log("reportLive 3 $tag")
                    val bundle = Bundle()
                    // The empty Bundle sends the event with no parameters.
                    FirebaseAnalytics.getInstance(AppContext.getApp()).logEvent(tag, bundle)
                    AppLogger.logEvent("event $tag", "AgentReport")
                }
                PressureApp.debugMode = true
            }
        }

        @JvmStatic
        fun openTracker(context: Activity, userAttribute: PrimaryMetric) {
            val intent = Intent(context, TrackerActivity::class.java)
            // The ordinal is sent, so the receiver must read it back with the same enum order.
            // Reordering PrimaryMetric changes what gets opened.
            intent.putExtra("key_data", userAttribute.ordinal)
            context.startActivity(intent)
        }

        @JvmStatic
        fun openNoticeSetEdit(activity: MeasureResultActivity, type: MeasureType) {
            val intent = Intent(activity, NoticeSetEditActivity::class.java)
            // As above, reordering MeasureType changes how the receiver reads this value.
            intent.putExtra("key_type", type.ordinal)
            activity.startActivity(intent)
        }

        /**
         * openFrom goes through the putExtra overload its type selects, and the receiver must read
         * it with the matching getter.
         */
        @JvmStatic
        fun startBloodGlucoseRecordDetails(context: AppCompatActivity, openFrom: DetailsFrom) {
            val intent = Intent(context, BloodGlucoseRecordDetailsActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(268435456)
            }
            intent.putExtra("extra_key_from", openFrom)
            context.startActivity(intent)
        }

        /**
         * Accepts ASCII only, so full-width or other Unicode digits return false.
         */
        @JvmStatic
        fun isHexDigit(c: Char): Boolean {
            return c in '0'..'9' || c in 'a'..'f' || c in 'A'..'F'
        }

    }

    /**
     * contentLength is the final file size. On a resumed download (offset > 0) the body holds only
     * the remainder, so offset is added. For example, offset 1000 with a 9000-byte body gives
     * contentLength 10000 and a 9000-byte mapping starting at byte 1000.
     */
    @Throws(IOException::class)
    suspend fun writeResponseBody(offset: Long, body: ResponseBody, filePath: String, callerMessage: String) {
        val contentLength = if (offset == 0L) body.contentLength() else body.contentLength() + offset

        val inputStream = body.byteStream()
        // The nested finally blocks close the file handles and then the input stream even when
        // writing throws. The exception still propagates to downloadFile.
        try {
        // "rwd" writes content updates to storage synchronously.
        val raf = RandomAccessFile(File(filePath), "rwd")
        val channel = raf.channel
        try {
        // A READ_WRITE mapping that reaches past the current end of the file grows the file to
        // fit.
        val mappedBuffer = channel.map(FileChannel.MapMode.READ_WRITE, offset, contentLength - offset)
        val buffer = ByteArray(4096)
        var bytesRead = 0
        var totalRead = offset
        var lastPercent = 0

        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
            mappedBuffer.put(buffer, 0, bytesRead)
            totalRead += bytesRead

            // The percentage is of the whole file, so a resumed download starts near its earlier
            // value: totalRead 2500 of 10000 gives 25. The float-to-int conversion truncates.
            val percent = (totalRead.toFloat() / contentLength * 100).toInt()
            // Saving the position and notifying listeners happen only when the whole percentage
            // changes or the last byte arrives, which is at most about 100 times per file.
            if (lastPercent != percent || totalRead == contentLength) {
                // The saved position lets a later download resume from here
                DownloadPrefs.preferences.edit().putLong(callerMessage, totalRead).apply()

                // The coroutine suspends until the main-thread listener returns, so reading pauses
                // meanwhile.
                withContext(Dispatchers.Main) {
                    DownloadRegistry.onProgress(callerMessage, percent, totalRead, contentLength)
                }

                // This completion check sits inside the percentage-change branch. It fires when
                // the final chunk completes the file.
                if (totalRead == contentLength) {
                    withContext(Dispatchers.Main) {
                        DownloadRegistry.onComplete(callerMessage, filePath, contentLength)
                    }
                    DownloadRegistry.remove(callerMessage)
                }

                lastPercent = percent
            }
        }
        } finally {
        raf.close()
        channel.close()
        }
        } finally {
        inputStream.close()
        }
    }

    /**
     * The url doubles as the registry key and the DownloadPrefs key. If the directory neither
     * exists nor can be created, onDirectoryError is reported; any throwable from writing is
     * reported through onError. Both paths then remove the url from the registry. On success, only
     * writeResponseBody removes the entry, once the last byte arrives.
     */
    suspend fun downloadFile(url: String, destDir: String, fileName: String, startPosition: Long, body: ResponseBody) {
        val dir = File(destDir)
        val resultPath = if (!dir.exists() && !dir.mkdirs()) {
            null
        } else {
            destDir + "/" + fileName
        }

        try {
            if (resultPath != null) {
                writeResponseBody(startPosition, body, resultPath, url)
                return
            }
            withContext(Dispatchers.Main) { DownloadRegistry.onDirectoryError(url, destDir) }
            DownloadRegistry.remove(url)
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) { DownloadRegistry.onError(url, e) }
            DownloadRegistry.remove(url)
        }
    }

    /**
     * Returns the second value of the pair that buildNotification produces.
     */
    suspend fun updateNotification(context: Context): Any? {
        AppLogger.logWithTag("==updateNotification==", "Resident")
        // Notification channels exist only from API 26 onward. The channel id must match the one
        // passed to buildNotification below.
        if (Build.VERSION.SDK_INT >= 26) {
            PermissionHelper.createNotificationChannel(context, "100000", "Health Tracker", 3, true, false, false)
        }
        // The nullable cast accepts a null result, so the notification is still built with a null
        // type.
        val noticeType = com.bumptech.glide.UiHelpers.runToEnd(ResidentTypeQuery.DEFAULT) as MeasureType?
        AppLogger.logWithTag("\u5e38\u9a7b\u7ea2\u70b9 " + noticeType?.name, "Resident")
        return ResidentViewBinder(context, noticeType).buildNotification(PushObject.resident, false, "100000").second
    }

    /**
     * Reads the whole body into memory and returns a new ResponseBody with the same content type
     * and length, so the result stays readable after the original is closed. A value that is not a
     * ResponseBody throws ClassCastException before the try, so nothing is closed in that case.
     */
    override fun convert(value: Any?): Any? {
        val responseBody = value as ResponseBody
        try {
            val buffer = Buffer()
            responseBody.source().readAll(buffer)
            return ResponseBody.create(responseBody.contentType(), responseBody.contentLength(), buffer)
        } finally {
            responseBody.close()
        }
    }

}
