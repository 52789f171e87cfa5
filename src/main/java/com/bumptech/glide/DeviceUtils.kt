package com.bumptech.glide

import android.content.Context
import android.os.Build
import android.util.Log
import debug.DebugUtils
import java.util.Locale

/**
 * Process facts and text measures: whether this is the main process, byte lengths in UTF-8, and
 * colour blends.
 */
object DeviceUtils {

    /** Whether this process is the app's main one; null until the application has checked. */
    @JvmField
    var isMainProcess: Boolean? = null

    /** The report events database's upgrade statements, one row per version step; at version 1 there are none. */
    @JvmField
    val reportDbUpgrades: Array<Array<String>> = arrayOf()

    @JvmStatic
    fun utf8Length(text: String): Int = text.toByteArray(Charsets.UTF_8).size

    @JvmStatic
    fun utf8CharLength(c: Char): Int = c.toString().toByteArray(Charsets.UTF_8).size

    /** Blends two ARGB colours channel by channel: ratio 0 gives from, 1 gives to. */
    @JvmStatic
    fun blendColors(ratio: Float, from: Int, to: Int): Int = androidx.core.graphics.ColorUtils.blendARGB(from, to, ratio)

    /** Whether the device has a network connection. */
    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean = DebugUtils.isNetworkConnected(context)

    /** The device maker, lower-cased, e.g. "oppo". */
    @JvmStatic
    fun manufacturer(): String = Build.MANUFACTURER.lowercase(Locale.ROOT)

    /** ColorOS's major version from ro.build.version.opporom ("V6.1" gives 6); -1 on other systems. */
    @JvmStatic
    fun colorOsVersion(): Int = try {
        val value = Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java).invoke(null, "ro.build.version.opporom") as String
        Regex("\\d+").find(value)?.value?.toInt() ?: -1
    } catch (e: Exception) {
        -1
    }

    /** Logs a purchase launch: the order type, its product type and the product id. */
    @JvmStatic
    fun J(type: Int, productType: String?, productId: String?) {
        Log.d("PaySDK", "launch type=$type, productType=$productType, productId=$productId")
    }

    /** The preferences key under which an order's acknowledgement status is kept. */
    @JvmStatic
    fun B(type: String?, sku: String?): String = "skuType=$type,sku=$sku"
}
