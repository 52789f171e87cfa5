/*
 * Groups unrelated callbacks in one class. Its instance methods implement interfaces from image
 * loading, decoding, caching and lifecycle code. The companion object offers static helpers for
 * Facebook access tokens, navigation bar height and a capped count of days since install. Of the
 * instance methods, only initialize reads mode, and several are empty or return fixed values.
 */
package app.torvimex

import android.graphics.Bitmap
import android.graphics.Point
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.WindowManager
import bitmap.BitmapStore
import bytes.ByteBufferFiles
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.AccessTokenSource
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.internal.FacebookRequestErrorClassification
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import app.connection.AppContext
import decoder.ByteBufferMediaSource
import decoder.DecodeListener
import decoder.RetrieverInitializer
import diskcache.FileCache
import engine.CacheWriter
import engine.PooledResource
import engine.ResourceHolder
import executor.ThrowableHandler
import com.bumptech.glide.gifdecoder.StandardGifDecoder as GifFrameDecoder
import lifecycle.LifecycleNode
import lifecycle.ListenerLifecycle
import lifecycle.StartStopListener
import load.CacheKey
import load.FileResourceEncoder
import load.LoadOptions
import pool.PoolFactory
import pool.PoolResetter
import app.settings.AppPrefs
import app.util2.DateUtil
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

/**
 * The primary constructor stores any mode unchecked, so mode 8, which initialize treats specially,
 * can only come through it; the secondary constructor's list does not include 8.
 */
class MultiPurposeHelper(val mode: Int) : PoolFactory, FileCache, ThrowableHandler, DecodeListener,
    RetrieverInitializer, FileResourceEncoder, ListenerLifecycle, LifecycleNode, PoolResetter {

    // Modes outside the supported set fall back to 0; the second argument is not used.
    constructor(mode: Int, unused: Int) : this(
        when (mode) {
            1, 17, 18, 19, 21, 22, 23, 24, 25, 26, 27, 28, 29 -> mode
            else -> 0
        }
    )

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun parseAccessToken(jsonObject: JSONObject): AccessToken {
            // Versions above 1 throw FacebookException before other fields are read, and missing
            // required keys throw JSONException from the get calls.
            if (jsonObject.getInt("version") > 1) {
                throw FacebookException("Unknown AccessToken serialization format.")
            }

            val token: String = jsonObject.getString("token")
            val expires = Date(jsonObject.getLong("expires_at"))
            val permissionsArray = jsonObject.getJSONArray("permissions")
            val declinedPermissionsArray = jsonObject.getJSONArray("declined_permissions")
            // expired_permissions is optional and becomes an empty list when absent; the other two
            // permission arrays are required.
            val expiredPermissionsArray = jsonObject.optJSONArray("expired_permissions")
            val lastRefresh = Date(jsonObject.getLong("last_refresh"))
            val source = AccessTokenSource.valueOf(jsonObject.getString("source"))
            val applicationId: String = jsonObject.getString("application_id")
            val userId: String = jsonObject.getString("user_id")
            // A missing data_access_expiration_time becomes Date(0), the epoch, and a missing
            // graph_domain stays null.
            val dataAccessExpirationTime = Date(jsonObject.optLong("data_access_expiration_time", 0L))
            val graphDomain: String? = jsonObject.optString("graph_domain", null)
            return AccessToken(
                token,
                applicationId,
                userId,
                Utility.jsonArrayToStringList(permissionsArray),
                Utility.jsonArrayToStringList(declinedPermissionsArray),
                if (expiredPermissionsArray == null) ArrayList<String>() else Utility.jsonArrayToStringList(expiredPermissionsArray),
                source,
                expires,
                lastRefresh,
                dataAccessExpirationTime,
                graphDomain
            )
        }

        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? {
            return AccessTokenManager.getInstance().currentAccessToken
        }

        @JvmStatic
        val navigationBarHeight: Int
            get() {
                val applicationContext = AppContext.currentApp().applicationContext
                // heightPixels can be smaller than the real display height; when they differ, the
                // result is the platform dimen navigation_bar_height, not their difference. A
                // missing dimen or an exception gives 0.
                val screenHeight = applicationContext.resources.displayMetrics.heightPixels
                val defaultDisplay = (applicationContext.getSystemService("window") as WindowManager).defaultDisplay
                val point = Point()
                defaultDisplay.getRealSize(point)
                val realHeight = point.y
                var barHeight = 0
                // A navigation bar is only reported when it takes space from the real display height.
                if (screenHeight != realHeight) {
                    try {
                        val resources = AppContext.currentApp().resources
                        val identifier =
                            resources.getIdentifier("navigation_bar_height", "dimen", "android")
                        if (identifier > 0) {
                            barHeight = resources.getDimensionPixelSize(identifier)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return barHeight
            }

        @JvmStatic
        fun countRetentionDays(millis: Long): Long {
            val appFirstInstallTime = AppPrefs.getAppFirstInstallTime()
            // A positive millis can only move the start earlier than first install; zero or a
            // negative value is ignored.
            val min = if (millis > 0L) Math.min(appFirstInstallTime, millis) else appFirstInstallTime
            val startDay = DateUtil.startOfDay(min)
            // Whole days between the two day starts, plus one, clamped to 1..7. Example: a start
            // three days before today gives 3 + 1 = 4; ten days gives 11, capped at 7; a start
            // after today gives max(0, negative) + 1 = 1.
            val fromTest =
                Math.min(
                    Math.max(
                        0L,
                        (DateUtil.startOfDay(System.currentTimeMillis()) - startDay) / 86400000
                    ) + 1L,
                    7L
                )
            return fromTest
        }

        @JvmStatic
        fun isAccessTokenValid(): Boolean {
            val token = AccessTokenManager.getInstance().currentAccessToken
            // A null token is invalid; at the exact expiry instant the token still counts as
            // valid, because after() is strict.
            val isAccessTokenValid = token != null && !Date().after(token.expires)
            return isAccessTokenValid
        }
    }

    override fun initialize(mediaMetadataRetriever: MediaMetadataRetriever?, obj: Any?) {
        // Mode 8 needs obj to be a ByteBuffer, wrapped in ByteBufferMediaSource; any other mode
        // needs a ParcelFileDescriptor. A null retriever or an obj of the wrong type throws.
        when (mode) {
            8 -> mediaMetadataRetriever!!.setDataSource(
                ByteBufferMediaSource(
                    obj!! as ByteBuffer
                )
            )
        else -> mediaMetadataRetriever!!.setDataSource((obj as ParcelFileDescriptor).fileDescriptor)
        }
    }

    override fun handle(th: Throwable) {
        // Priority 6 is Log.ERROR; the throwable is only logged, not rethrown.
        if (Log.isLoggable("GlideExecutor", 6)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", th)
        }
    }

    @Synchronized
    fun getServerSettings(): FacebookRequestErrorClassification {
        // Uses only settings already fetched, without starting a query, and falls back to the
        // default classification; calls are synchronized on this instance.
        val settings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId())
        return if (settings == null) {
            FacebookRequestErrorClassification.defaultErrorClassification
        } else {
            settings.errorClassification
        }
    }

    override fun put(key: CacheKey, callback: CacheWriter) {
    }

    override fun clear() {
    }

    override fun reset(rootKey: Any) {
    }

    override fun addListener(source: StartStopListener) {
        // The listener is started as soon as it is added; removeListener does not call onStop.
        source.onStart()
    }

    override fun getEncodeStrategy(options: LoadOptions): Int {
        return 1
    }

    override fun create(): Any {
        return PooledResource()
    }

    override fun onDecodeComplete(builder: Bitmap, drawable: BitmapStore) {
    }

    override fun removeListener(source: StartStopListener) {
    }

    /**
     * Every lookup returns null and put and clear do nothing, so this cache never yields a file.
     */
    override fun get(downloadStrategy: CacheKey): File? {
        return null
    }

    override fun onObtainBounds() {
    }

    override fun encode(
        downloadProgressListener: Any?,
        downloadFile: File,
        options: LoadOptions
    ): Boolean {
        // The argument must be a ResourceHolder holding a GifDrawable, or the casts throw; its
        // buffer is written to downloadFile, an IOException gives false, and other exceptions
        // propagate.
        val gifDrawable = (downloadProgressListener as ResourceHolder<*>).get() as GifDrawable
        var success = true
        try {
            ByteBufferFiles.writeToFile(gifDrawable.buffer, downloadFile)
        } catch (e: IOException) {
            success = false
            if (Log.isLoggable("GifEncoder", 5)) {
            }
        }
        return success
    }

}
