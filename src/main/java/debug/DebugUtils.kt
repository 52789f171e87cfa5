package debug

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.TypedValue
import com.tencent.mmkv.MMKV
import java.io.Closeable
import java.util.Locale

/**
 * Helpers shared by the ad SDK and the screens: the debug switches (all off in a release build),
 * sizes from dp and sp, app and device facts, long values kept across launches, the status bar
 * colour.
 */
object DebugUtils {

    /** Turns on the SDKs' debug and test modes; off in a release build. */
    @JvmField
    var debug = false

    @JvmStatic fun isDebug(): Boolean = debug
    @JvmStatic fun isDebugMode(): Boolean = debug
    @JvmStatic fun isDebugMode(priority: Any?): Boolean = debug
    @JvmStatic fun isDebugPriority(priority: Int): Boolean = debug
    @JvmStatic fun isTestMode(): Boolean = debug
    @JvmStatic fun isTestMode(config: Any?): Boolean = debug
    @JvmStatic fun isPlatformDebug(platformId: Int): Boolean = debug
    @JvmStatic fun isTestPlatform(platformId: Int): Boolean = debug

    /** [dp] in pixels of the device's display, rounded to nearest. */
    @JvmStatic fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    @JvmStatic fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())
    @JvmStatic fun dp2px(dp: Float): Int = dpToPx(dp)
    @JvmStatic fun dp(dp: Float): Int = dpToPx(dp)

    @JvmStatic fun spToPx(sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().displayMetrics)

    /** The last value of the progression start..end stepping by [step] (as Kotlin's step does). */
    @JvmStatic fun range(start: Int, end: Int, step: Int): Int =
        if (step > 0) end - Math.floorMod(end - start, step) else end + Math.floorMod(start - end, -step)

    @JvmStatic fun getLanguage(): String = Locale.getDefault().language

    @JvmStatic fun getAppVersion(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName

    @JvmStatic fun getAppVersionName(context: Context): String? = getAppVersion(context)

    @JvmStatic fun isNetworkConnected(context: Context?): Boolean = getNetworkType(context) != "none"

    /** "wifi", "mobile", "other", or "none" without a connection. */
    @JvmStatic fun getNetworkType(context: Context?): String {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "none"
        val caps = manager.getNetworkCapabilities(manager.activeNetwork) ?: return "none"
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
            else -> "other"
        }
    }

    @JvmStatic fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: Exception) {
        }
    }

    @JvmStatic fun getLong(key: String, defaultValue: Long): Long = MMKV.defaultMMKV().decodeLong(key, defaultValue)
    @JvmStatic fun getLongValue(key: String, defaultValue: Long): Long = getLong(key, defaultValue)
    @JvmStatic fun getLongPref(key: String, defaultValue: Long): Long = getLong(key, defaultValue)

    @JvmStatic fun putLong(key: String, value: Long) {
        MMKV.defaultMMKV().encode(key, value)
    }

    @JvmStatic fun putLongPref(key: String, value: Long) = putLong(key, value)

    @JvmStatic fun remove(key: String) {
        MMKV.defaultMMKV().removeValueForKey(key)
    }

    @JvmStatic fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    @JvmStatic fun nav(activity: Activity, color: Int) {
        activity.window.navigationBarColor = color
    }
}
