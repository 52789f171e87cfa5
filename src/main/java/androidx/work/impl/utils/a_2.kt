/*
 * Runs one of several unrelated jobs through the Callable interface, choosing the job by the
 * integer kind n and casting the payload u to the type that kind expects, so a payload of the
 * wrong type fails with a ClassCastException when call() runs. Kind 2 restores the cached sign-in
 * token and profile from shared preferences and fetches a profile when a valid token has none. It
 * then starts event logging, may log an auto app link event, and flushes a logger. Kind 6 compares
 * a package name with a stored force-update package, kind 9 acknowledges a purchase, and any other
 * kind returns null.
 */
package androidx.work.impl.utils

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import com.airbnb.lottie.LottieComposition as AnimationComposition
import com.airbnb.lottie.LottieResult as CompositionResult
import app.torvimex.MultiPurposeHelper
import android.content.Context
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.FacebookSdk
import com.facebook.Profile
import com.facebook.ProfileManager
import com.facebook.appevents.AppEventsLogger
import com.facebook.internal.Utility
import com.libs.paysdk.core.PayCenterClient as BillingQueries
import com.libs.paysdk.core.model.AckModel
import guard.CrashGuard
import storage.MmkvStore
import java.io.IOException
import java.util.concurrent.Callable
import org.json.JSONException
import org.json.JSONObject

// Runs one of several unrelated background jobs, selected by [n], on the payload [u].
class a_2(@JvmField val u: Any?, @JvmField val n: Int) : Callable<Any?> {

    @Throws(IOException::class)
    override fun call(): Any? {
        // The result type depends on the kind: whatever the generator returns for 0, a wrapped
        // composition for 1, null for 2 and 6, and the acknowledge result for 9.
        return when (n) {
            0 -> (u as IdGenerator).nextAlarmManagerId()
            // Kind 1 does no loading; it only wraps the composition already passed in u as the
            // value of a result object.
            1 -> CompositionResult(u as AnimationComposition)
            2 -> {
                // Restores the cached access token and profile, then starts app event logging.
                checkNotNull(u)
                val tokenManager = AccessTokenManager.getInstance()
                // The token cache and the profile cache are both read from this one private
                // preferences file.
                val preferences = FacebookSdk.getApplicationContext().getSharedPreferences(AccessTokenManager.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
                var cachedToken: AccessToken? = null
                // A missing key, a null string or malformed JSON all leave cachedToken null, and
                // the token manager then keeps whatever token it already had.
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
                if (profileJson != null) {
                    try {
                        // The cached profile string only decides whether a load is tried; the
                        // profile itself comes from loadCurrentProfile, and a false return leaves
                        // cachedProfile null.
                        cachedProfile = if (profileManager.loadCurrentProfile()) profileManager.currentProfile else null
                    } catch (e: JSONException) {
                        cachedProfile = null
                    }
                }
                if (cachedProfile != null) {
                    profileManager.currentProfile = cachedProfile
                }
                // A valid token with no current profile starts a profile fetch for that token;
                // with no valid token, profile state is left as restored above.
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
                    // initializeLib runs on the SDK executor, so this call returns without waiting
                    // for it.
                    executor.execute { AppEventsLogger.initializeLib(context, logger.applicationId) }
                }
                // This block is skipped when CrashGuard has disabled the SDK class; a missing
                // package entry is ignored silently, and any other Throwable goes to
                // CrashGuard.handle instead of leaving call().
                if (!CrashGuard.isDisabled(FacebookSdk::class.java)) {
                    try {
                        val appContext = FacebookSdk.getApplicationContext()
                        val applicationInfo = appContext.packageManager.getApplicationInfo(appContext.packageName, 128)
                        val metaData = applicationInfo.metaData
                        // The event needs both the manifest flag and auto event logging to be on;
                        // the warning parameter is added only when the URL scheme isn't set up.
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
                // A fresh logger is flushed at the end, and any failure in flush is also passed to
                // CrashGuard instead of being thrown.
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
            6 -> {
                val pkg = u as String
                // Example: when u equals the stored force-update package, the app is marked as
                // replaced; any other value only reaches the optional log line.
                val newPkg = MmkvStore.decodeString("key_force_update_pkg")
                if (com.bumptech.glide.AppEnvironment.forceUpdateLogEnabled) {
                    Log.e("AppUpgrade", "APP_STOP: pkg=$pkg newPkg=$newPkg")
                }
                if (pkg == newPkg) {
                    com.bumptech.glide.AppEnvironment.markAppReplaced()
                }
                null
            }
            9 -> {
                // Kind 9 returns whatever acknowledge returns for the purchase model in u.
                val model = u as AckModel
                BillingQueries.acknowledge(model, 3)
            }
            else -> null // kinds 3, 4, 5, 7, 8, 10, 11 and this branch ran code that no file here builds: a_2LibraryCopies.kt
        }
    }
}
