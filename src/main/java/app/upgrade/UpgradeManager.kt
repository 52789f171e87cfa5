@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.upgrade

import android.app.ActivityManager
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import app.connection.AppContext as AppContextHolder
import guard.CrashGuard
import app.engine.Resource
import app.events.FlushSettings
import app.kv.MmkvStore as MmkvHolder
import app.kv.MmkvStore
import app.load.Options
import app.msg.JsonParser
import network.ApiClient
import app.receiver.AppInstallReceiver
import app.transcode.Transcoder
import com.fentevan.health.network.entity.resp.CheckVersionResp
import com.facebook.LoggingBehavior
import com.facebook.UserSettingsManager
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.internal.ActivityLifecycleTracker as SessionTracker
import com.facebook.appevents.internal.SessionInfo as DownloadRegistry
import com.facebook.appevents.internal.SourceApplicationInfo as SemaphoreConstants
import com.frame.mvvm.network.entity.BaseResponse
import com.facebook.internal.Logger
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpgradeManager : Transcoder {
    companion object {
        /**
         * These are three distinct objects, not aliases of one instance.
         */
        @JvmField
        val alternateInstance: UpgradeManager = UpgradeManager()
        @JvmField
        val instance: UpgradeManager = UpgradeManager()
        @JvmField
        val otherInstance: UpgradeManager = UpgradeManager()

        // Upper bounds, in milliseconds, of the buckets for the time between sessions
        @JvmField
        val sessionQuantaMillis = longArrayOf(
            300000L, 900000L, 1800000L, 3600000L, 21600000L, 43200000L, 86400000L, 172800000L,
            259200000L, 604800000L, 1209600000L, 1814400000L, 2419200000L, 5184000000L, 7776000000L,
            10368000000L, 12960000000L, 15552000000L, 31536000000L
        )

        @JvmStatic
        fun buildProcessDetails(
            processName: String,
            pid: Int = 0,
            importance: Int = 0
        ): CrashlyticsReport.Session.Event.Application.ProcessDetails {
            val builder =
                CrashlyticsReport.Session.Event.Application.ProcessDetails.builder()
            // Pid and importance default to 0, and the process is never marked as the default one.
            val details = builder.setProcessName(processName)
                .setPid(pid)
                .setImportance(importance).setDefaultProcess(false)
                .build()
            return details
        }

        @JvmStatic
        fun getCachedCheckVersion(): CheckVersionResp? {
            try {
                var json = ""
                try {
                    // Falls back to the default MMKV instance when MmkvStore has none. A failed
                    // read leaves the JSON empty, and a parse failure makes the method return
                    // null.
                    val mmkvApp = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                    val stored = mmkvApp.decodeString("key_check_version")
                    if (stored != null) {
                        json = stored
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return JsonParser.gson()
                    .fromJson(json, CheckVersionResp::class.java)
            } catch (ex: Exception) {
                ex.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun getIgnoredVersions(): List<Any?> {
            val list = ArrayList<Any?>()
            try {
                // Entries are read from key_ignore_version0 up to count - 1. A count of zero or
                // less gives an empty list, and empty entries are skipped.
                val count = MmkvStore.getInt("key_ignore_version_array_index", false)
                for (index in 0 until count) {
                    val json = MmkvStore.getString("key_ignore_version$index", false)
                    if (!TextUtils.isEmpty(json)) {
                        val gson = JsonParser.gson()
                        val type = object : TypeToken<String>() {}.type
                        list.add(gson.fromJson(json, type))
                    }
                }
            } catch (e: Exception) {
                // On an exception, the versions read so far are still returned.
                e.printStackTrace()
            }
            return list
        }

        @JvmStatic
        fun getSameUidProcesses(context: Context): List<CrashlyticsReport.Session.Event.Application.ProcessDetails> {
            val uid = context.getApplicationInfo().uid
            val appProcessName = context.getApplicationInfo().processName
            // With no ActivityManager the result is an empty list.
            val activityManager = context.getSystemService("activity") as? ActivityManager
            return (activityManager?.runningAppProcesses ?: emptyList()).filterNotNull()
                .filter { runningAppProcessInfo: ActivityManager.RunningAppProcessInfo -> runningAppProcessInfo.uid == uid }
                .map { runningAppProcessInfo: ActivityManager.RunningAppProcessInfo ->
                    val builder =
                        CrashlyticsReport.Session.Event.Application.ProcessDetails.builder()
                    val details = builder.setProcessName(runningAppProcessInfo.processName)
                        .setPid(runningAppProcessInfo.pid)
                        .setImportance(runningAppProcessInfo.importance)
                        .setDefaultProcess(runningAppProcessInfo.processName == appProcessName)
                        .build()
                    details
                }
        }

        @JvmStatic
        fun isVersionIgnored(version: String?): Boolean {
            return getIgnoredVersions().contains(version)
        }

        @JvmStatic
        fun logAppActivated(activityName: String, applicationId: String?, context: Context) {
            // Once this class is flagged as crashing, activation logging is skipped entirely.
            if (CrashGuard.isCrashing(UpgradeManager::class.java)) {
                return
            }
            try {
                val bundle = Bundle()
                bundle.putString("fb_mobile_launch_source", "Unclassified")
                val logger = AppEventsLoggerImpl(activityName, applicationId, null)
                if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                    logger.logEvent("fb_mobile_activate_app", bundle)
                }
                // Flushes immediately for any flush behavior other than 2. Flush failures are
                // charged to the logger rather than to this class.
                if (FlushSettings.flushBehavior() != 2 && !CrashGuard.isCrashing(logger)) {
                    try {
                        AppEventQueue.flush(FlushReason.EXPLICIT)
                    } catch (th: Throwable) {
                        CrashGuard.handleThrowable(logger, th)
                    }
                }
            } catch (th: Throwable) {
                CrashGuard.handleThrowable(
                    UpgradeManager::class.java,
                    th
                )
            }
        }

        private fun logClockSkew() {
            if (CrashGuard.isCrashing(instance)) {
                return
            }
            try {
                Logger.log(LoggingBehavior.APP_EVENTS, "d6.l", "Clock skew detected")
            } catch (th: Throwable) {
                CrashGuard.handleThrowable(instance, th)
            }
        }

        @JvmStatic
        fun logAppDeactivated(
            activityName: String,
            sessionInfo: DownloadRegistry?,
            applicationId: String?
        ) {
            if (CrashGuard.isCrashing(UpgradeManager::class.java)) {
                return
            }
            try {
                // Without session data nothing is logged.
                if (sessionInfo == null) {
                    return
                }
                // A missing restore time counts as a zero gap, so it falls in the first bucket.
                var gap: Long? = sessionInfo.diskRestoreTime
                val gapMillis: Long
                val lastEvent: Long
                if (gap == null) {
                    gapMillis = 0L
                } else {
                    val lastEventTime = sessionInfo.sessionLastEventTime
                    if (lastEventTime == null) {
                        lastEvent = 0L
                    } else {
                        lastEvent = lastEventTime
                    }
                    gapMillis = gap - lastEvent
                }
                var sessionGap = gapMillis
                // A negative gap means the clock moved backwards. It is logged and clamped to zero
                // so no negative bucket is reported.
                if (sessionGap < 0) {
                    logClockSkew()
                    sessionGap = 0L
                }
                val startTime = sessionInfo.sessionStartTime
                val endTime = sessionInfo.sessionLastEventTime
                var duration = 0L
                if (startTime != null && endTime != null) {
                    duration = endTime - startTime
                }
                var interruptionDuration = duration
                // A session whose last event is before its start is clamped to zero, so no
                // negative duration is summed.
                if (interruptionDuration < 0) {
                    logClockSkew()
                    interruptionDuration = 0L
                }
                val bundle = Bundle()
                bundle.putInt("fb_mobile_app_interruptions", sessionInfo.interruptionCount)
                var index = 0
                val locale = Locale.ROOT
                val formatArgs = arrayOfNulls<Any>(1)
                val quanta = sessionQuantaMillis
                var quantaIndex = 0
                if (!CrashGuard.isCrashing(UpgradeManager::class.java)) {
                    try {
                        // Finds the first bucket whose upper bound is at least the gap. A gap of
                        // 1,000,000 ms passes 300000 and 900000 and stops at 1800000, giving
                        // session_quanta_2. A gap of exactly 300000 ms gives session_quanta_0, and
                        // a gap above the last bound gives session_quanta_19.
                        while (index < quanta.size && quanta[index] < sessionGap) {
                            index++
                            quantaIndex = index
                        }
                    } catch (th: Throwable) {
                        CrashGuard.handleThrowable(UpgradeManager::class.java, th)
                        // If the bucket search fails, or the class is already flagged as crashing,
                        // the event still goes out with bucket 0.
                        quantaIndex = 0
                    }
                }
                formatArgs[0] = quantaIndex
                // Locale.ROOT keeps the digits ASCII, so the bucket name does not change with the
                // device locale.
                val format = String.format(locale, "session_quanta_%d", *formatArgs)
                bundle.putString("fb_mobile_time_between_sessions", format)
                val obj: SemaphoreConstants? = sessionInfo.sourceApplicationInfo
                // Same default launch source as the activation event.
                val launchSource = if (obj == null) {
                    "Unclassified"
                } else {
                    obj.toString()
                }
                bundle.putString("fb_mobile_launch_source", launchSource)
                // Integer division truncates milliseconds to whole seconds, e.g. 12,345,678 ms
                // gives 12,345. A missing last event time gives 0.
                bundle.putLong("_logTime", (sessionInfo.sessionLastEventTime ?: 0L) / 1000)
                val logger = AppEventsLoggerImpl(activityName, applicationId, null)
                // Duration is reported as fractional seconds, e.g. 2,500 ms gives 2.5.
                val valueToSum = interruptionDuration.toDouble() / 1000
                if (UserSettingsManager.getAutoLogAppEventsEnabled() && !CrashGuard.isCrashing(logger)) {
                    try {
                        logger.logEvent(
                            "fb_mobile_deactivate_app",
                            valueToSum,
                            bundle,
                            false,
                            SessionTracker.getCurrentSessionGuid()
                        )
                    } catch (th: Throwable) {
                        CrashGuard.handleThrowable(logger, th)
                    }
                }
            } catch (th: Throwable) {
                CrashGuard.handleThrowable(
                    UpgradeManager::class.java,
                    th
                )
            }
        }
    }

    suspend fun checkVersionUpdate(): CheckVersionResp? {
        // Only the request runs on the IO dispatcher; caching and the receiver registration happen
        // on the caller's dispatcher.
        val result = withContext(Dispatchers.IO) {
            ApiClient.respS { checkVersion() }
        }
        if (result.error == null) {
            val response = result.value as BaseResponse<CheckVersionResp>?
            if (response != null) {
                val value = response
                // The raw data is cached even when it carries no info, so getCachedCheckVersion
                // returns the latest response.
                MmkvStore.putObject(value.data, "key_check_version", false)
                val checkVersionResp = value.data
                val checkVersionInfo = checkVersionResp?.info
                if (checkVersionInfo != null) {
                    val context = AppContextHolder.getContext()
                    var forceUpdatePackageName = checkVersionInfo.newPackageName
                    var splashClassName = checkVersionInfo.splashClassName
                    val isEmpty = TextUtils.isEmpty(forceUpdatePackageName)
                    // An empty package name is stored as "", which overwrites any package saved by
                    // an earlier check.
                    if (isEmpty) {
                        forceUpdatePackageName = ""
                    }
                    if (!TextUtils.isEmpty("key_force_update_pkg")) {
                        try {
                            MmkvHolder.mmkv().encode("key_force_update_pkg", forceUpdatePackageName)
                        } catch (e: Throwable) {
                        }
                    }
                    if (TextUtils.isEmpty(splashClassName)) {
                        splashClassName = ""
                    }
                    if (!TextUtils.isEmpty("key_splash_class_name")) {
                        try {
                            MmkvHolder.mmkv().encode("key_splash_class_name", splashClassName)
                        } catch (e: Throwable) {
                        }
                    }
                    // key_stop_used_app is reset only when no new package is named and
                    // com.bumptech.glide.AppEnvironment.isAppReplaced() returns true.
                    if (isEmpty && com.bumptech.glide.AppEnvironment.isAppReplaced()) {
                        if (!TextUtils.isEmpty("key_stop_used_app")) {
                            try {
                                MmkvHolder.mmkv().encode(
                                    "key_stop_used_app",
                                    false
                                )
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    if (!isEmpty) {
                        try {
                            // Listen for newly added packages, registering the receiver only once
                            if (com.bumptech.glide.AppEnvironment.packageAddedReceiver != null) {
                                if (com.bumptech.glide.AppEnvironment.forceUpdateLogEnabled) {
                                    Log.e("AppUpgrade", "APP_STOP: +++ has registerReceiver")
                                }
                            } else {
                                val receiver = AppInstallReceiver(4)
                                val filter = IntentFilter()
                                filter.addAction("android.intent.action.PACKAGE_ADDED")
                                filter.addDataScheme("package")
                                context!!.registerReceiver(receiver, filter)
                                // The receiver is stored only after registration succeeds. If the
                                // context is null or registration throws, d.c stays null and the
                                // next check tries again.
                                com.bumptech.glide.AppEnvironment.packageAddedReceiver = receiver
                                if (com.bumptech.glide.AppEnvironment.forceUpdateLogEnabled) {
                                    Log.e(
                                        "AppUpgrade",
                                        "APP_STOP: registerReceiver"
                                    )
                                }
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                    val currentContext = AppContextHolder.getContext()
                    val isStopUsedApp = com.bumptech.glide.AppEnvironment.isAppReplaced()
                    if (currentContext != null && !isStopUsedApp) {
                        val forceUpdateApplicationId =
                            MmkvHolder.decodeString("key_force_update_pkg")
                        if (!TextUtils.isEmpty(forceUpdateApplicationId) &&
                            (forceUpdateApplicationId != currentContext.packageName)
                        ) {
                            try {
                                // getLaunchIntentForPackage returns null for a package that is not
                                // installed or has no launcher activity. In that case nothing
                                // happens. The app's own package is excluded above.
                                if (currentContext.packageManager.getLaunchIntentForPackage(
                                        forceUpdateApplicationId!!
                                    ) != null
                                ) {
                                    com.bumptech.glide.AppEnvironment.markAppReplaced()
                                }
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                return value.data
            }
            return null
        }
        return null
    }

    /**
     * Identity transcoding: the resource is returned unchanged.
     */
    override fun transcode(resource: Resource, options: Options): Resource {
        return resource
    }
}
