package device

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import ids.IdListener
import ids.IdResult
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors

/**
 * The device's ids. The device id is fixed on the first fetch (the advertising id, else
 * ANDROID_ID, else a random UUID) and kept; reports wait until it exists. The guid is a random
 * UUID kept from its first read.
 */
object DeviceIdProvider {
    private const val PREFS = "device_ids"
    private const val KEY_DEVICE_ID = "device_id"
    private const val KEY_GUID = "guid"
    private const val KEY_GAID = "gaid"
    private const val ZERO_GAID = "00000000-0000-0000-0000-000000000000"

    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun getDeviceId(context: Context): String? = prefs(context).getString(KEY_DEVICE_ID, null)

    @JvmStatic
    fun deviceId(context: Context): String? = getDeviceId(context)

    @JvmStatic
    fun getGuid(context: Context): String {
        val prefs = prefs(context)
        return prefs.getString(KEY_GUID, null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_GUID, it).apply() }
    }

    @JvmStatic
    fun getSystemLanguage(context: Context): String = Locale.getDefault().language

    /** The advertising id read by the last fetch; null before it or when tracking is limited. */
    @JvmStatic
    fun getGaid(context: Context): String? = prefs(context).getString(KEY_GAID, null)

    /** The OAID of the Chinese vendors' identifier service, which this build has none of. */
    @JvmStatic
    fun getOaid(context: Context): String? = null

    /** Fixes the device id if needed (off the main thread) and hands it to listener. */
    @JvmStatic
    fun fetch(context: Context, listener: IdListener) {
        val app = context.applicationContext ?: context
        executor.execute {
            val id = getDeviceId(app) ?: createDeviceId(app)
            mainHandler.post { listener.dispatch(IdResult(KEY_DEVICE_ID, id)) }
        }
    }

    @JvmStatic
    fun prepare(context: Context, listener: IdListener) = fetch(context, listener)

    /** Hands the Firebase Analytics app instance id to listener (null when it can't be had). */
    @JvmStatic
    fun requestInstanceId(context: Context, listener: IdListener) {
        try {
            FirebaseAnalytics.getInstance(context).appInstanceId.addOnCompleteListener { task ->
                listener.dispatch(IdResult("app_instance_id", if (task.isSuccessful) task.result else null))
            }
        } catch (e: Throwable) {
            listener.dispatch(IdResult("app_instance_id", null))
        }
    }

    @SuppressLint("HardwareIds")
    private fun createDeviceId(context: Context): String {
        val gaid = try {
            AdvertisingIdClient.getAdvertisingIdInfo(context).takeIf { !it.isLimitAdTrackingEnabled }?.id
        } catch (e: Throwable) {
            null
        }?.takeIf { it.isNotEmpty() && it != ZERO_GAID }
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val id = gaid ?: androidId?.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString()
        prefs(context).edit().putString(KEY_DEVICE_ID, id).putString(KEY_GAID, gaid).apply()
        return id
    }

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
