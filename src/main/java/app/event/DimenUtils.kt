package app.event

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.loading.AppScopes
import com.android.billingclient.api.Purchase
import com.libs.paysdk.core.model.AckModel
import com.libs.paysdk.core.model.GoogleAckModel
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Small helpers shared by many screens: sizes in pixels, the screen size, the ad SDK's own
 * preferences, price rounding, launcher badges and the app-wide coroutine scopes.
 */
object DimenUtils {

    private const val PREFS_NAME = "ad_sdk_prefs"

    /** [dp] in pixels, rounded to nearest (as app.ui.dpToPx does). */
    @JvmStatic fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    @JvmStatic fun dp2px(context: Context, dp: Int): Int = dpToPx(context, dp)
    @JvmStatic fun dp2px(view: View, dp: Int): Int = dpToPx(view.context, dp)
    @JvmStatic fun px(context: Context, dp: Int): Int = dpToPx(context, dp)

    /** Extra offset below the status bar, [dp] in pixels. */
    @JvmStatic fun getTopOffset(context: Context, dp: Int): Int = dpToPx(context, dp)

    /** The whole display's size, from the system resources. */
    @JvmStatic fun getScreenWidth(context: Context): Int = Resources.getSystem().displayMetrics.widthPixels
    @JvmStatic fun screenWidth(context: Context): Int = Resources.getSystem().displayMetrics.widthPixels
    @JvmStatic fun screenWidth(fragment: Fragment): Int = Resources.getSystem().displayMetrics.widthPixels
    @JvmStatic fun getScreenHeight(context: Context): Int = Resources.getSystem().displayMetrics.heightPixels
    @JvmStatic fun getScreenHeight(fragment: Fragment): Int = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic fun scope(): CoroutineScope = AppScopes.mainScope
    @JvmStatic fun appScope(): CoroutineScope = AppScopes.appScope

    @JvmStatic fun getPreferences(context: Context?): SharedPreferences? =
        context?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @JvmStatic fun getPrefs(context: Context?): SharedPreferences? = getPreferences(context)
    @JvmStatic fun getSharedPreferences(context: Context?): SharedPreferences? = getPreferences(context)

    /** The start of the ad SDK's own keys in those preferences. */
    @JvmStatic fun getPrefix(): String = PREFS_NAME

    @JvmStatic fun getBoolean(context: Context?, key: String): Boolean = getPreferences(context)?.getBoolean(key, false) ?: false
    @JvmStatic fun getInt(context: Context?, key: String): Int = getPreferences(context)?.getInt(key, 0) ?: 0
    @JvmStatic fun getLong(context: Context?, key: String): Long = getPreferences(context)?.getLong(key, 0L) ?: 0L

    @JvmStatic fun putBoolean(context: Context?, key: String, value: Boolean) {
        getPreferences(context)?.edit()?.putBoolean(key, value)?.apply()
    }

    @JvmStatic fun putInt(context: Context?, value: Int, key: String) {
        getPreferences(context)?.edit()?.putInt(key, value)?.apply()
    }

    @JvmStatic fun putLong(context: Context?, key: String, value: Long) {
        getPreferences(context)?.edit()?.putLong(key, value)?.apply()
    }

    @JvmStatic fun putString(context: Context?, key: String, value: String?) {
        getPreferences(context)?.edit()?.putString(key, value)?.apply()
    }

    /** A price or eCPM rounded half up to two decimals, so stored and reported values compare. */
    @JvmStatic fun roundPrice(value: Double): Double = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toDouble()
    @JvmStatic fun normalizeCpm(value: Double): Double = roundPrice(value)
    @JvmStatic fun normalize(value: Double): Double = roundPrice(value)

    /** "lang_COUNTRY", or the language alone without a country. */
    @JvmStatic fun formatLocale(lang: String?, country: String?): String? =
        if (country.isNullOrEmpty()) lang else "${lang}_$country"

    /** The launcher activity of this app, as "package/.Activity", or null. */
    @JvmStatic fun getLauncherComponentName(context: Context): String? =
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.component?.flattenToShortString()

    private fun launcherClassName(context: Context): String? =
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.component?.className

    @JvmStatic fun setHuaweiBadge(context: Context) {
        val bundle = Bundle()
        bundle.putString("package", context.packageName)
        bundle.putString("class", launcherClassName(context))
        bundle.putInt("badgenumber", 1)
        context.contentResolver.call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle)
    }

    /** The count rides on the notification itself, through MIUI's extraNotification. */
    @JvmStatic fun setXiaomiBadge(context: Context, notification: Notification) {
        val extra = notification.javaClass.getDeclaredField("extraNotification").get(notification)
        extra.javaClass.getDeclaredMethod("setMessageCount", Int::class.javaPrimitiveType).invoke(extra, 1)
    }

    @JvmStatic fun setSamsungBadge(context: Context) {
        val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
        intent.putExtra("badge_count", 1)
        intent.putExtra("badge_count_package_name", context.packageName)
        intent.putExtra("badge_count_class_name", launcherClassName(context))
        context.sendBroadcast(intent)
    }

    @JvmStatic fun setHtcBadge(context: Context) {
        val intent = Intent("com.htc.launcher.action.SET_NOTIFY")
        intent.putExtra("com.htc.launcher.extra.COMPONENT", getLauncherComponentName(context))
        intent.putExtra("com.htc.launcher.extra.COUNT", 1)
        context.sendBroadcast(intent)
    }

    @JvmStatic fun setVivoBadge(context: Context) {
        val intent = Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM")
        intent.putExtra("packageName", context.packageName)
        intent.putExtra("className", launcherClassName(context))
        intent.putExtra("notificationNum", 1)
        context.sendBroadcast(intent)
    }

    /** The acknowledgement request for a bought [purchase] of [type]: its token, first product and the order id. */
    @JvmStatic
    fun buildAckModel(purchase: Purchase, status: Int, type: String, orderId: String?): AckModel {
        val model = GoogleAckModel()
        model.purchaseToken = purchase.purchaseToken
        model.productId = purchase.products[0]
        model.productType = type
        model.orderId = orderId
        model.status = status
        return model
    }
}
