package androidx.work.impl.utils

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.airbnb.lottie.LottieComposition as AnimationComposition
import com.airbnb.lottie.LottieResult as CompositionResult
import app.torvimex.MultiPurposeHelper
import app.billing.PurchaseListenerDispatcher
import app.billing.PurchaseManager
import android.content.Context
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.FacebookSdk
import com.facebook.Profile
import com.facebook.ProfileManager
import com.facebook.appevents.AppEventsLogger
import com.facebook.internal.Utility
import com.libs.paysdk.core.model.AckModel
import com.vungle.ads.internal.v1_2
import config.ConfigStorage
import config.StoredConfig
import core.ValueHolder
import events.ResultListener
import loader.ValueLoader
import metadata.MetadataMap
import payment.BillingQueries
import payment.BillingRequest
import payment.PurchaseListener
import purchase.PurchaseRequest
import guard.CrashGuard
import storage.MmkvStore
import store.KeyValueStore
import store.MetadataOwner
import tasks.BackgroundTask
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONException
import org.json.JSONObject

// Runs one of several unrelated background jobs, selected by [n], on the payload [u].
class a_2(@JvmField val u: Any?, @JvmField val n: Int) : Callable<Any?> {

    /**
     * Each branch casts [u] to the type its job expects, so a mismatched [n] and [u] pair fails
     * with ClassCastException. Branches that only have side effects return null.
     */
    @Throws(IOException::class)
    override fun call(): Any? {
        return when (n) {
            0 -> (u as IdGenerator).nextAlarmManagerId()
            1 -> CompositionResult(u as AnimationComposition)
            2 -> {
                // Restores the cached access token and profile, then starts app event logging.
                checkNotNull(u)
                val tokenManager = AccessTokenManager.getInstance()
                val preferences = FacebookSdk.getApplicationContext().getSharedPreferences(AccessTokenManager.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
                var cachedToken: AccessToken? = null
                // A stored token that is not valid JSON counts as no cached token, so one bad
                // entry does not abort the rest of this startup job.
                if (preferences.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
                    val tokenJson = preferences.getString("com.facebook.AccessTokenManager.CachedAccessToken", null)
                    if (tokenJson != null) {
                        try {
                            val tokenObject = JSONObject(tokenJson)
                            cachedToken = MultiPurposeHelper.parseAccessToken(tokenObject)
                        } catch (e: JSONException) {
                            cachedToken = null
                        }
                    }
                }
                if (cachedToken != null) {
                    tokenManager.currentAccessToken = cachedToken
                }
                val profiles = ProfileManager.Companion
                val profileManager = profiles.getInstance()
                // The profile cache shares the token manager's preferences file.
                val profileJson = preferences.getString("com.facebook.ProfileManager.CachedProfile", null)
                var cachedProfile: Profile? = null
                // A missing or malformed cached profile is likewise skipped rather than thrown.
                if (profileJson != null) {
                    try {
                        cachedProfile = if (profileManager.loadCurrentProfile()) profileManager.currentProfile else null
                    } catch (e: JSONException) {
                        cachedProfile = null
                    }
                }
                if (cachedProfile != null) {
                    profileManager.currentProfile = cachedProfile
                }
                // A profile is fetched only when a token is valid and no profile is held yet, so a
                // profile restored from the cache above is not fetched again.
                if (MultiPurposeHelper.isAccessTokenValid()) {
                    if (profiles.getInstance().currentProfile == null) {
                        val currentToken = MultiPurposeHelper.getCurrentAccessToken()
                        if (currentToken != null) {
                            if (!MultiPurposeHelper.isAccessTokenValid()) {
                                ProfileManager.getInstance().currentProfile = null
                            } else {
                                Profile.fetchProfileForCurrentAccessToken()
                            }
                        }
                    }
                }
                val context = FacebookSdk.getApplicationContext()
                val applicationId = FacebookSdk.getApplicationId()
                // Event logging starts only when automatic event logging is enabled.
                if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                    val logger = AppEventsLogger.newLogger(context, applicationId)
                    val executor = FacebookSdk.getExecutor()
                    executor.execute { AppEventsLogger.initializeLib(context, logger.applicationId) }
                }
                // The app-link event is sent only when the manifest meta-data opts in. A missing
                // scheme adds a warning to the params but does not stop the event. A missing
                // package is ignored, and any other failure goes to CrashGuard.
                if (!CrashGuard.isDisabled(FacebookSdk::class.java)) {
                    try {
                        val appContext = FacebookSdk.getApplicationContext()
                        val applicationInfo = appContext.packageManager.getApplicationInfo(appContext.packageName, 128)
                        val metaData = applicationInfo.metaData
                        if (metaData != null && metaData.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
                            val appLinkLogger = AppEventsLogger.newLogger(appContext)
                            val params = Bundle()
                            if (!Utility.isAutoAppLinkSetup) {
                                params.putString("SchemeWarning", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest")
                            }
                            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                                appLinkLogger.logEvent("fb_auto_applink", params)
                            }
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                    } catch (th: Throwable) {
                        CrashGuard.handle(FacebookSdk::class.java, th)
                    }
                }
                val applicationContext = FacebookSdk.getApplicationContext().applicationContext
                val eventsLogger = AppEventsLogger.newLogger(applicationContext)
                if (!CrashGuard.isDisabled(eventsLogger)) {
                    try {
                        eventsLogger.flush()
                    } catch (th: Throwable) {
                        CrashGuard.handle(eventsLogger, th)
                    }
                }
                null
            }
            3 -> {
                val metadata = u as MetadataMap
                @Suppress("UNCHECKED_CAST")
                (metadata.pendingWrite as AtomicReference<Any?>).set(null)
                // The copy of the entries and the clearing of the mark happen together under the
                // lock on [metadata]. Other code that takes the same lock never sees a cleared
                // mark with an uncopied map.
                val values = synchronized(metadata) {
                    @Suppress("UNCHECKED_CAST")
                    val entries = metadata.entries as AtomicMarkableReference<KeyValueStore>
                    if (entries.isMarked) {
                        val map = entries.reference.toMap()
                        entries.set(entries.reference, false)
                        map
                    } else {
                        null
                    }
                }
                // The write runs outside the lock. Nothing is written when the entries were not
                // marked.
                if (values != null) {
                    val owner = metadata.owner as MetadataOwner
                    owner.writer.writeKeys(owner.sessionId, values, metadata.isInternal)
                }
                null
            }
            4 -> (u as ValueLoader).load()
            5 -> {
                val storage = u as ConfigStorage
                var loadedConfig: StoredConfig? = null
                // The whole file is read under the storage lock. A missing file or invalid JSON
                // yields null, other IOExceptions propagate to the caller, and the stream is
                // closed in every case.
                synchronized(storage) {
                    var stream: FileInputStream? = null
                    try {
                        stream = storage.context.openFileInput(storage.fileName)
                        val available = stream.available()
                        val buffer = ByteArray(available)
                        stream.read(buffer, 0, available)
                        val json = JSONObject(String(buffer, Charsets.UTF_8))
                        loadedConfig = StoredConfig.fromJson(json)
                    } catch (e: JSONException) {
                        loadedConfig = null
                    } catch (e: FileNotFoundException) {
                        loadedConfig = null
                    } finally {
                        stream?.close()
                    }
                }
                loadedConfig
            }
            6 -> {
                val pkg = u as String
                val newPkg = MmkvStore.decodeString("key_force_update_pkg")
                if (com.bumptech.glide.d.b_3) {
                    Log.e("AppUpgrade", "APP_STOP: pkg=$pkg newPkg=$newPkg")
                }
                // [pkg] is cast as non-null, so a missing stored package never matches and the app
                // keeps running.
                if (pkg == newPkg) {
                    com.bumptech.glide.d.I()
                }
                null
            }
            7 -> {
                val request = u as PurchaseRequest
                val manager = request.manager as PurchaseManager
                manager.orderId = null
                if (TextUtils.isEmpty(null)) {
                    manager.orderId = ""
                }
                val dispatcher = PurchaseListenerDispatcher.instance
                // Clearing first leaves exactly one listener, this request's, so listeners from
                // earlier purchases get no further callbacks.
                dispatcher.listeners.clear()
                val listener = request.listener as PurchaseListener
                dispatcher.listeners.add(listener)
                val handler = manager.mainHandler
                // The purchase flow is posted to the main handler only after the listener is
                // registered.
                handler.post(com.google.firebase.messaging.o_2(1, manager, request))
                null
            }
            8 -> {
                val request = u as BillingRequest
                val connection = request.client.connection
                connection.ensureStarted()
                // When not connected, the request waits in pendingRequests. The contains check
                // stops the same request from being queued twice.
                if (connection.isConnected) {
                    connection.execute(request)
                } else if (!connection.pendingRequests.contains(request)) {
                    connection.pendingRequests.add(request)
                }
                null
            }
            9 -> {
                val model = u as AckModel
                BillingQueries.acknowledge(model, 3)
            }
            10 -> {
                val listener = u as ResultListener
                listener.handleCode(-1)
                null
            }
            11 -> {
                val holder = u as ValueHolder
                v1_2.b(holder)
            }
            else -> {
                val task = u as BackgroundTask
                BackgroundTask.run(task)
            }
        }
    }
}
