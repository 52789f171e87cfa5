/*
 * Gathers standalone static helpers: preparing files inside a directory, Set equality and hashing,
 * first and last element access, reading the current process name, caching package version data,
 * MD5 hex digests, status bar, keyboard and visibility changes on activities and views, and a
 * fixed set of sample glucose records that sampleGlucoseBars turns into chart bars. The mutable
 * fields versionCode, versionName and firstInstallTime are shared state. They keep their defaults
 * (0, an empty string and 0) until loadPackageInfo has run. hexDigits is read by md5Hex, and the
 * other helpers keep nothing between calls.
 */
package com.bumptech.glide

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import chart.BarEntry
import com.fentevan.health.db.entity.BloodGlucoseEntity
import app.torvimex.chat.BloodGlucoseHelper
import app.torvimex.chat.GlucoseUnit
import app.util2.DateUtil
import java.io.File
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.NoSuchElementException
import java.util.concurrent.Future

object CommonUtils {
    @JvmStatic
    fun fileInDir(dirPath: String, fileName: String): File {
        // A regular file sitting at dirPath is deleted so the directory can be created in its
        // place. Only the directory is prepared; the returned File for fileName is not created.
        var dm = File(dirPath)
        if (dm.isFile) {
            dm.delete()
        }
        if (!dm.exists()) {
            dm.mkdirs()
        }
        return File(dm, fileName)
    }

    @JvmField
    val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

    @JvmStatic
    fun setEquals(set: Set<*>, arg: Any?): Boolean {
        if (set === arg) {
            return true
        }
        if (arg is Set<*>) {
            val s = arg
            try {
                return set.size == s.size && set.containsAll(s)
            } catch (e: NullPointerException) {
                return false
            } catch (e2: ClassCastException) {
                return false
            }
        }
        return false
    }
    @JvmStatic
    fun sampleGlucoseRecords(): ArrayList<BloodGlucoseEntity> {
        return ArrayList<BloodGlucoseEntity>().apply {
            add(
                BloodGlucoseEntity(
                    cid = 1,
                    bloodGlucoseValue = 60f,
                    bloodGlucoseStatus = 1,
                    addTimeStamp = System.currentTimeMillis()
                )
            )
            add(
                BloodGlucoseEntity(
                    cid = 2,
                    bloodGlucoseValue = 109f,
                    bloodGlucoseStatus = 4,
                    addTimeStamp = System.currentTimeMillis() - 24 * 60 * 60 * 1000
                )
            )
            add(
                BloodGlucoseEntity(
                    cid = 3,
                    bloodGlucoseValue = 79f,
                    bloodGlucoseStatus = 6,
                    addTimeStamp = System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000
                )
            )
            add(
                BloodGlucoseEntity(
                    cid = 1,
                    bloodGlucoseValue = 60f,
                    bloodGlucoseStatus = 1,
                    addTimeStamp = System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000
                )
            )
            add(
                BloodGlucoseEntity(
                    cid = 2,
                    bloodGlucoseValue = 109f,
                    bloodGlucoseStatus = 4,
                    addTimeStamp = System.currentTimeMillis() - 4 * 24 * 60 * 60 * 1000
                )
            )
            add(
                BloodGlucoseEntity(
                    cid = 3,
                    bloodGlucoseValue = 79f,
                    bloodGlucoseStatus = 6,
                    addTimeStamp = System.currentTimeMillis() - 5 * 24 * 60 * 60 * 1000
                )
            )
            add(
                BloodGlucoseEntity(
                    cid = 1,
                    bloodGlucoseValue = 60f,
                    bloodGlucoseStatus = 1,
                    addTimeStamp = System.currentTimeMillis() - 6 * 24 * 60 * 60 * 1000
                )
            )
            add(
                BloodGlucoseEntity(
                    cid = 2,
                    bloodGlucoseValue = 109f,
                    bloodGlucoseStatus = 4,
                    addTimeStamp = System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000
                )
            )
        }
    }

    @JvmStatic
    fun sampleGlucoseBars(): Pair<List<BarEntry>, Float> {
        val results = ArrayList<BarEntry>()
        var max = 0f
        sampleGlucoseRecords().forEachIndexed { index, item ->
            if (results.size < 10) {
                val category = BloodGlucoseHelper.classifyByStatus(item.bloodGlucoseValue, item.bloodGlucoseStatus)

                // When classifyByStatus returns null, both parts of the colors pair become 0. The
                // bar's status and value take the pair's first and second parts, while the reading
                // itself goes into rawValue as the first part of convertValue's MMOL_L result.
                val range = category?.result?.colors ?: Pair(0, 0)
                val display = BloodGlucoseHelper.convertValue(item.bloodGlucoseValue, GlucoseUnit.MMOL_L).first
                results.add(
                    BarEntry(
                        status = range.first,
                        value = range.second,
                        label = DateUtil.formatMillis(item.addTimeStamp, "MM-dd"),
                        rawValue = display
                    )
                )
                // max tracks the stored, unconverted reading, so the samples 60, 109 and 79 give
                // 109.
                if (item.bloodGlucoseValue > max) max = item.bloodGlucoseValue
            }
        }

        // Records run newest first, so reversing puts the bar labelled seven days ago first and
        // today's bar last.
        return Pair(results.reversed(), max)
    }


    @JvmStatic
    fun currentProcessName(context: Context): String? {
        // From API 28 the name comes straight from Application.getProcessName. An empty result or
        // a thrown error falls through to the running-process lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                val processName = Application.getProcessName()
                if (!TextUtils.isEmpty(processName)) return processName
            } catch (ignored: Throwable) {
            }
        }
        return try {
            val currentPid = android.os.Process.myPid()
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // If runningAppProcesses is null, iterating it throws, and the catch turns that into a
            // null result, as it does when no entry matches the current pid.
            val list = am.runningAppProcesses
            var process: ActivityManager.RunningAppProcessInfo? = null
            for (p in list) {
                if (null != p && p.pid == currentPid) {
                    process = p
                    break
                }
            }

            process?.processName

        } catch (ignored: Exception) {
            null
        }
    }

    @JvmStatic
    fun getDone(future: Future<*>): Any? {
        // get() can still throw for a future that completed exceptionally or was cancelled.
        if (!future.isDone) {
            throw IllegalStateException(String.format("Future was expected to be done: %s", future))
        }
        // A done future hands over its value without waiting.
        return future.get()
    }

    @JvmStatic
    fun firstOrDefault(c: Collection<*>, defaultValue: String?): Any? {
        val iterator = c.iterator()
        // Returns the first element in iteration order, or defaultValue when empty.
        return if (iterator.hasNext()) iterator.next() else defaultValue
    }

    @JvmStatic
    fun lastOrNull(list: List<Any?>): Any? =
        if (list.isEmpty()) null else list[list.size - 1]

    @JvmStatic
    fun last(o: Iterable<Any?>): Any? =
        if (o is List<*>) {
            if (o.isEmpty()) {
                throw NoSuchElementException()
            }
            o[o.size - 1]
        } else {
            val iterator = o.iterator()
            var result: Any?
            do {
                result = iterator.next()
            } while (iterator.hasNext())
            result
        }

    @JvmField
    var firstInstallTime = 0L

    @JvmField
    var versionCode = 0

    @JvmStatic
    fun loadPackageInfo(context: Context?) {
        if (context != null) {
            try {
                val pi = context.packageManager.getPackageInfo(context.packageName, 0)
                // versionCode and versionName are set only while still at their defaults, so later
                // calls never replace them. firstInstallTime is overwritten on every successful
                // call. Any failure, such as a missing package, leaves all three fields unchanged.
                if (versionCode == 0 && pi.versionCode != 0) {
                    //获取版本号(内部识别号)
                    versionCode = pi.versionCode
                }
                if (TextUtils.isEmpty(versionName) && !TextUtils.isEmpty(pi.versionName)) {
                    //获取版本名(外部显示的)
                    versionName = pi.versionName ?: ""
                }
                firstInstallTime = pi.firstInstallTime
            } catch (e: Throwable) {
            }
        }
    }

    @JvmField
    var versionName = ""

    @JvmField
    var a = false

    @JvmField
    var logEnabled = false

    // Sum of the element hash codes, null elements count as 0
    @JvmStatic
    fun setHashCode(set: Set<*>): Int {
        // This matches the Set.hashCode contract, so it agrees with setEquals() for equal sets.
        var adjustArray = 0
        // The sum may overflow and wrap around, as Set.hashCode does.
        for (element in set) adjustArray += element?.hashCode() ?: 0
        return adjustArray
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // Without a focused view nothing happens, since the window token comes from that view.
        activity.currentFocus?.let { view ->
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Identity is checked first, so two nulls are equal. Otherwise o1's equals decides.
     */
    @JvmStatic
    fun equal(o1: Any?, o2: Any?): Boolean = o1 === o2 || (o1 != null && o1 == o2)

    @JvmStatic
    fun tempFileInDir(dirPath: String, fileName: String): File {
        var dm = File(dirPath)
        if (dm.isFile) {
            dm.delete()
        }
        if (!dm.exists()) {
            dm.mkdirs()
        }
        return File(dm, "${fileName}.temp")
    }

    @JvmStatic
    fun md5Hex(s: String?): String {
        return if (s.isNullOrEmpty()) {
            ""
        } else {
            var digest: ByteArray?
            val data = s.toByteArray(Charset.defaultCharset())
            digest = if (data.isNotEmpty()) {
                try {
                    val messageDigest = MessageDigest.getInstance("MD5")
                    messageDigest.update(data)
                    messageDigest.digest()
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
            if (digest != null && digest.isNotEmpty()) {
                val length = digest.size
                if (length > 0) {
                    // Each byte yields two chars, so the 16-byte MD5 digest gives a 32-char
                    // string.
                    val out = CharArray(length shl 1)
                    var j = 0
                    for (i in 0 until length) {
                        // toInt sign-extends negative bytes, so the mask keeps only the nibble.
                        // The byte 0xA7 (-89) shifts to 0xFFFFFFFA, which masks to 10 ('A'), and
                        // its low nibble gives '7'.
                        out[j++] = hexDigits[digest[i].toInt() shr 4 and 0x0F]
                        out[j++] = hexDigits[digest[i].toInt() and 0x0F]
                    }
                    val s = String(out)
                    s
                } else {
                    ""
                }
            } else {
                ""
            }
        }
    }

    @JvmStatic
    fun setLightStatusBar(activity: Activity, enable: Boolean) {
        val decorView = activity.window.decorView
        // Only the light-status-bar bit is set or cleared, and the other visibility flags are
        // kept. With the bit set, the status bar draws dark icons.
        var flags = decorView.systemUiVisibility
        flags = if (enable) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        decorView.systemUiVisibility = flags
    }
    @JvmStatic
    fun makeStatusBarTransparent(activity: Activity) {
        activity.window.apply {
            // The translucent flag is cleared and system bar backgrounds are enabled so that
            // statusBarColor takes effect. The layout flags let content extend under the now
            // transparent bar.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            var flags = decorView.systemUiVisibility
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = flags
            statusBarColor = Color.TRANSPARENT
        }
    }


    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
