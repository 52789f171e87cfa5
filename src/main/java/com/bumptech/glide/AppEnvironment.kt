package com.bumptech.glide

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.Locale

/**
 * App-wide helpers: the running application, the "stop using this app" switch of the forced move
 * to a new package, the network, the system locale, permissions and the breathing sounds folder.
 */
object AppEnvironment {

    /** Supplies the running application. */
    @JvmField
    var applicationSupplier: (() -> Application)? = null

    /** Logs the forced-update steps when set. */
    @JvmField
    var forceUpdateLogEnabled = false

    /** The package-added receiver of the forced update, once registered. */
    @JvmField
    var packageAddedReceiver: BroadcastReceiver? = null

    private const val KEY_STOP_USED_APP = "key_stop_used_app"

    /** True once the new package of a forced update is installed: this app is then not used. */
    @JvmStatic
    fun isAppReplaced(): Boolean = MMKV.defaultMMKV().decodeBool(KEY_STOP_USED_APP, false)

    /** Marks this app as replaced by the forced-update package. */
    @JvmStatic
    fun markAppReplaced() {
        MMKV.defaultMMKV().encode(KEY_STOP_USED_APP, true)
    }

    /** Whether a network connection is up. */
    @JvmStatic
    fun isNetworkUp(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return manager.getNetworkCapabilities(manager.activeNetwork) != null
    }

    /**
     * When this app is replaced ([isAppReplaced]), opens the forced-update package instead, finishes [activity]
     * and returns true.
     */
    @JvmStatic
    fun openReplacementApp(activity: Activity): Boolean {
        if (!isAppReplaced()) return false
        val pkg = MMKV.defaultMMKV().decodeString("key_force_update_pkg")
        if (pkg.isNullOrEmpty() || pkg == activity.packageName) return false
        val intent = activity.packageManager.getLaunchIntentForPackage(pkg) ?: return false
        activity.startActivity(intent)
        activity.finish()
        return true
    }

    /** The system's locale, not the one the app applies to itself. */
    @JvmStatic
    fun systemLocale(): Locale = Resources.getSystem().configuration.locales[0]

    /** The system's language code, e.g. "en". */
    @JvmStatic
    fun systemLanguage(): String = systemLocale().language

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** The folder the breathing exercise's sounds are kept in. */
    @JvmStatic
    fun breatheSoundDir(): String = File(applicationSupplier!!().filesDir, "breathe_sound").absolutePath

    /** The file of breathing sound [type] in that folder. */
    @JvmStatic
    fun breatheSoundFile(type: Int): String = File(breatheSoundDir(), "$type.mp3").absolutePath
}
