/*
 * Collects static helpers: opening screens, sending action intents to LiveServiceNormal and
 * scheduling its delayed job, reporting the location permission state, MD5 hashing, and turning
 * HTTP request and response data into line arrays. formatRequest and formatResponse test text with
 * isBlankOrSpecial and draw it with formatTree. They then split the result on Global.BR, giving
 * the Array<String> that logLongText takes. Instances implement BitmapPool, Converter, NetCallback
 * and ResourceListener with fixed, minimal behaviour.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.agent.IdProvider as Reportable
import app.torvimex.chat.MeasureType
import app.connection.AppContext
import app.permission.PermissionReporter
import app.service.ClickAction
import analytics.AgentConfig
import animation.Keyframe
import bitmap.BitmapPool
import com.fentevan.health.service.LiveServiceNormal
import com.fentevan.health.ui.activity.SplashActivity
import com.fentevan.health.ui.activity.torvimex.TorviMexFaqActivity
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordActivity
import converter.Converter
import okhttp3.Request as HttpRequest
import okhttp3.ResponseBody
import keyframes.ResourceListener
import logger.Global
import net.eltaria.NetCallback
import org.json.JSONException
import org.json.JSONObject
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.math.min

class AppHelper() : BitmapPool, Converter, NetCallback, ResourceListener {

    constructor(variant: Int) : this()

    /**
     * Type 4 requires both preorder keys as longs; any other type requires percentageDiscount as
     * an int. getInt and getLong throw JSONException when a key is missing or not numeric, which
     * aborts construction.
     */
    @Throws(JSONException::class)
    constructor(json: JSONObject, type: Int) : this() {
        if (type != 4) {
            json.getInt("percentageDiscount")
        } else {
            json.getLong("preorderReleaseTimeMillis")
            json.getLong("preorderPresaleEndTimeMillis")
        }
    }

    companion object {
        @JvmField
        val DEFAULT_INSTANCE = AppHelper()

        @JvmField
        val INSTANCE = AppHelper()

        /**
         * 创建权限上报器，可上报时交给 [AgentConfig]
         */
        @JvmStatic
        fun reportPermissions() {
            // Reports only when the new PermissionReporter is also a Reportable; otherwise nothing
            // happens.
            val reporter = PermissionReporter()
            if (reporter is Reportable) AgentConfig.reporter.report(reporter)
        }

        /**
         * 打开看病FAQ
         * */
        @JvmStatic
        fun openTorviMexFaq(activity: AppCompatActivity) {
            val intent = Intent(activity, TorviMexFaqActivity::class.java)
            intent.putExtra("from", 0)
            activity.startActivity(intent)
        }

        /**
         * 打开血糖记录页
         * */
        @JvmStatic
        fun openBloodGlucoseRecord(context: FragmentActivity) {
            val intent = Intent(context, BloodGlucoseRecordActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * 打开启动页
         * */
        @JvmStatic
        fun openSplash(context: Context) {
            val intent = Intent(context, SplashActivity::class.java)
            // NEW_TASK with CLEAR_TASK clears the existing task so the splash screen starts a
            // fresh one. It also lets a non-activity context start it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }

        /**
         * 发送 Action 到 [LiveServiceNormal]
         */
        @JvmStatic
        fun sendServiceAction(context: android.content.Context?, action: ClickAction) {
            // Returns silently when isAppReplaced is true or context is null. Exceptions from
            // startService, such as the IllegalStateException Android 8 and later throw for
            // background starts, are swallowed, so the caller never learns whether the action
            // arrived.
            if (com.bumptech.glide.AppEnvironment.isAppReplaced()) return
            if (context == null) return
            try {
                val intent =
                    android.content.Intent(context, com.fentevan.health.service.LiveServiceNormal::class.java)
                intent.putExtra("key_action", action)
                context.startService(intent)
            } catch (ignored: Exception) {}
        }

        /**
         * 通知 [LiveServiceNormal] 更新常驻卡片
         */
        @JvmStatic
        fun startResidentUpdate(context: android.content.Context?, residentType: MeasureType?) {
            // Delivers ClickAction.Update the same way as sendServiceAction, but without the
            // isAppReplaced check. residentType may be null and is put into the extra as given.
            if (context == null) return
            try {
                val intent =
                    android.content.Intent(context, com.fentevan.health.service.LiveServiceNormal::class.java)
                intent.putExtra("key_action", ClickAction.Update)
                intent.putExtra("key_resident_type", residentType)
                context.startService(intent)
            } catch (ignored: Exception) {}
        }

        /**
         * 启动前台服务
         */
        @JvmStatic
        fun startForegroundService() {
            sendServiceAction(AppContext.getContext(), ClickAction.START_FOREGROUND)
        }

        /**
         * 返回定位权限状态
         * @see PERMISSION_STATE_LACK_FOREGROUND
         * @see PERMISSION_STATE_LACK_BACKGROUND
         * @see PERMISSION_STATE_GRANTED_ALL
         */
        @JvmStatic
        fun getLocationPermissionState(context: Context): Int {
            // Coarse location is listed only when AppEnvironment.hasPermission returns true, so an
            // empty list also yields LACK_FOREGROUND.
            val needPermissions = ArrayList<String>()
            if (com.bumptech.glide.AppEnvironment.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                needPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
            var needForegroundPermissionDenied = true
            for (coarse_permission in needPermissions) {
                if (ContextCompat.checkSelfPermission(context, coarse_permission) == PackageManager.PERMISSION_GRANTED) {
                    needForegroundPermissionDenied = false
                    break
                }
            }
            if (needForegroundPermissionDenied) {
                return PERMISSION_STATE_LACK_FOREGROUND
            }
            // Background location is a separate runtime permission only from Android 10 (Q), so
            // below it foreground access counts as all.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return PERMISSION_STATE_GRANTED_ALL
            }
            // Returns 3 when hasPermission rejects background location; otherwise returns 4 if it
            // is granted at runtime and 3 if not. The method never returns 2.
            if (!com.bumptech.glide.AppEnvironment.hasPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                return PERMISSION_STATE_LACK_BACKGROUND
            }
            return if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                PERMISSION_STATE_GRANTED_ALL
            } else {
                PERMISSION_STATE_LACK_BACKGROUND
            }
        }

        /**
         * 定位权限状态
         */
        private const val PERMISSION_STATE_LACK_FOREGROUND = 1 //设备没有前台权限
        private const val PERMISSION_STATE_LACK_BACKGROUND = 3 //设备没有后台权限
        private const val PERMISSION_STATE_GRANTED_ALL = 4 // 前后台都有权限

        /**
         * 调度 [LiveServiceNormal] 的延时任务
         */
        @JvmStatic
        fun scheduleLiveService(context: Context) {
            val systemService = context.getSystemService(Context.JOB_SCHEDULER_SERVICE)
            val jobScheduler = systemService as JobScheduler
            LiveServiceNormal.jobScheduler = jobScheduler
            // Cancelling job 100 first leaves at most one pending instance. The JobInfo is built
            // once, with a minimum delay of 30000 ms (30 s), cached in LiveServiceNormal and
            // reused on later calls.
            jobScheduler.cancel(100)
            if (LiveServiceNormal.jobInfo == null) {
                LiveServiceNormal.jobInfo = JobInfo.Builder(100, ComponentName(context, LiveServiceNormal::class.java))
                    .setMinimumLatency(30000L).build()
            }
            LiveServiceNormal.jobScheduler?.schedule(LiveServiceNormal.jobInfo!!)
        }

        @JvmStatic
        fun formatRequest(request: HttpRequest): Array<String> {
            // When the headers text is blank, the Headers section is left out, e.g. a GET with no
            // headers keeps only the Method: @GET part before splitting.
            val header = request.headers.toString()
            val tempHeader = if (isBlankOrSpecial(header)) {
                ""
            } else {
                "Headers:${Global.BR}${formatTree(header)}"
            }
            val requestLine = "Method: @${request.method}${Global.SECTION_BR}$tempHeader"
            return requestLine.split(Global.BR!!).toTypedArray()
        }

        @JvmStatic
        fun isBlankOrSpecial(text: String): Boolean {
            // Works like String.trim: strips every char whose code is at or below a space from
            // both ends, then reports whether anything remains.
            if (TextUtils.isEmpty(text) || "\n" == text || "\t" == text) {
                return true
            }
            // 去掉首尾的空白字符后再判断是否为空
            var start = 0
            var end = text.length - 1
            var startFlag = false
            // Advances start past leading whitespace, then, once startFlag is set, moves end back.
            // For " a ", start and end meet at 1 and keep a, so the result is false. For "   ",
            // start moves to 3, past end 2, leaving an empty substring, so the result is true.
            while (start <= end) {
                val c1 = text[if (!startFlag) start else end]
                val matchStart = c1.code <= ' '.code
                if (!startFlag) {
                    if (!matchStart) {
                        startFlag = true
                    } else {
                        start++
                    }
                } else {
                    if (!matchStart) {
                        break
                    } else {
                        end--
                    }
                }
            }
            return TextUtils.isEmpty(text.subSequence(start, end + 1).toString())
        }

        @JvmStatic
        fun formatResponse(
            url: String, delayMs: Long, code: Int,
            isSuccessful: Boolean, segmentList: java.util.ArrayList<String>,
            message: String
        ): Array<String> {
            // Each segment gets a leading slash, so [api, v1] becomes /api/v1 and the message
            // starts with /api/v1 - ; an empty list drops that prefix.
            val segmentString = StringBuilder().apply {
                segmentList.forEach { s ->
                    append("/")
                    append(s)
                }
            }.toString()
            val segmentPrefix = if (!TextUtils.isEmpty(segmentString)) "$segmentString - " else ""
            // The url is the text drawn as a tree under the Headers: label, and it is left out
            // when blank.
            val tempHeader = if (!isBlankOrSpecial(url)) "Headers:${Global.BR}${formatTree(url)}" else ""
            val loggerMessage = "${segmentPrefix}is success : $isSuccessful - Received in: ${delayMs}ms" +
                "${Global.SECTION_BR}Status Code: $code / $message${Global.SECTION_BR}$tempHeader"
            return loggerMessage.split(Global.BR!!).toTypedArray()
        }

        @JvmStatic
        fun logLongText(message: Array<String>, longPrint: Boolean) {
            for (text in message) {
                // 长文本按 110 个字符分段
                val len = if (longPrint) 110 else text.length
                val partCount = if (len == 0) 0 else text.length / len
                for (idx in 0..partCount) {
                    val start = idx * len
                    val end = min((idx + 1) * len, text.length)
                    val tagIndex = Global.tagIndex
                    // tagIndex wraps at 4, so TAG_ARR is read only at indexes 0 to 3.
                    if (tagIndex.get() >= 4) {
                        tagIndex.set(0)
                    }
                    val tag: String = Global.TAG_ARR[tagIndex.get()]
                    tagIndex.set(tagIndex.get() + 1)
                    val line = "│ " + text.substring(start, end)
                }
            }
        }

        @JvmStatic
        fun formatTree(text: String): String {
            var prefix: String
            val tree = StringBuilder()
            val textArr =
                text.split(Global.BR!!).toTypedArray()
            // split always yields at least one element, so this branch handles exactly one line
            // and marks it with ─.
            if (textArr.size <= 1) {
                var arr: Array<String>
                var j = 0
                val len = textArr.size
                while (j < len) {
                    arr = textArr
                    val line = arr[j]
                    tree.append("─ ").append(line).append("\n")
                    j++
                }
            } else {
                var i = 0
                val len = textArr.size
                while (i < len) {
                    // For two or more lines, the first gets ┌, the last └ and the rest ├, e.g. a,
                    // b, c becomes ┌ a, ├ b, └ c, each ending in a newline.
                    prefix = when (i) {
                        0 -> "┌ "
                        textArr.size - 1 -> "└ "
                        else -> "├ "
                    }
                    tree.append(prefix).append(textArr[i]).append("\n")
                    i++
                }
            }
            return tree.toString()
        }

        @JvmStatic
        fun md5(text: String): String {
            // Returns 32 lowercase hex characters for non-empty input. Empty input, or MD5 being
            // unavailable, gives an empty string.
            if (!TextUtils.isEmpty(text)) {
                try {
                    val md5 = MessageDigest.getInstance("MD5")
                    val digest = md5.digest(text.toByteArray(Charsets.UTF_8))
                    val buffer = StringBuilder()
                    for (digestByte in digest) {
                        // Masking with 0xff maps a negative byte into 0-255, so -1 becomes ff.
                        // Single digits get a leading zero, so 10 becomes 0a.
                        var hex = Integer.toHexString(digestByte.toInt() and 0xff)
                        if (hex.length == 1) {
                            hex = "0${hex}"
                        }
                        buffer.append(hex)
                    }
                    return buffer.toString()
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                }
            }
            return ""
        }
    }

    override fun release(bitmap: Bitmap) {
        // The bitmap is recycled at once, so the caller must not draw or read it afterwards.
        bitmap.recycle()
    }

    override fun obtain(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        // No pooling happens: obtain and obtainDirty both allocate a new bitmap on every call.
        return Bitmap.createBitmap(width, height, config)
    }

    override fun obtainDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun convert(value: Any?): Any? {
        // A value that is neither null nor a ResponseBody makes this cast throw
        // ClassCastException.
        return value as ResponseBody?
    }

    override fun isCached(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun currentKeyframe(): Keyframe {
        throw IllegalStateException("not implemented")
    }

    /**
     * Reports a fixed state: no value change, an empty set, and a progress range of 0 to 1.
     */
    override fun isValueChanged(progress: Float): Boolean {
        return false
    }

    override fun startProgress(): Float {
        return 0.0f
    }

    override fun onProgress(value: Int) {}

    override fun onFinish() {}

    override fun isEmpty(): Boolean {
        return true
    }

    override fun endProgress(): Float {
        return 1.0f
    }
}
