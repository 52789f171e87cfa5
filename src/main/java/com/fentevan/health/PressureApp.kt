/*
 * Sets up app-wide services when the process starts. attachBaseContext installs MultiDex and, on
 * API 24 to 29, puts a MessageHandlerCallback in front of the main thread's ActivityThread
 * handler. onCreate initializes Firebase, MMKV and the crash handler in every process. In the main
 * process only, it then starts ads, analytics, payments, activity tracking, sleep monitoring and a
 * repeating AppInitializer task. Other processes only call schedulePressureWork, which starts the
 * live service and enqueues a 15-minute LiveWork job.
 */
package com.fentevan.health

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.webkit.WebView
import androidx.multidex.MultiDex
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import logging.AppLogger
import com.fentevan.health.notification.work.LiveWork
import com.bumptech.glide.CommonUtils
import com.bumptech.glide.DeviceUtils
import com.bumptech.glide.AppEnvironment
import com.frame.mvvm.base.BaseApp
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.PermissionRequest
import com.tencent.mmkv.MMKV
import analytics.ActivityTracker
import app.activity.ActivityStack
import app.connection.AppContext
import app.core.AppInitializer
import app.core.AppLifecycleTracker
import app.core.CrashHandler
import app.core.DefaultEventSink
import app.core.ScheduledTaskHolder
import app.loading.AppScopes
import app.msg.ToastUtil
import app.settings.AppPrefs
import app.tracking.Analytics
import app.util2.DateUtil
import ads.helper.AdHelper
import hook.MessageHandlerCallback
import kotlinx.coroutines.launch
import live.LiveServiceHelper
import payhelper.PayHelper
import push.PushScheduler
import startup.AppStartup
import app.kv.MmkvStore
import appcontext.AppContextHolder
import java.util.Calendar
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class PressureApp : BaseApp(), Configuration.Provider {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        try {
            // MultiDex has to be installed here, before code that needs classes from secondary dex
            // files runs; a failure is only printed.
            MultiDex.install(this)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // The handler is changed only on API 24 through 29 and is left alone on every other level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT < 30) {
            try {
                @SuppressLint("PrivateApi") val forName = Class.forName("android.app.ActivityThread")
                val aClass = Class.forName("android.app.ActivityThread\$H")
                val mH = forName.getDeclaredField("mH")
                mH.setAccessible(true)
                val currentActivityThread =
                    forName.getDeclaredMethod("currentActivityThread").invoke(null)
                // mH is the main-thread Handler of ActivityThread, and o is the instance belonging
                // to the current ActivityThread.
                val o = mH[currentActivityThread]
                val f = Handler::class.java.getDeclaredField("mCallback")
                val m = aClass.getMethod("handleMessage", Message::class.java)
                f.setAccessible(true)
                // Handler.dispatchMessage checks mCallback before handleMessage, so every
                // main-thread message reaches MessageHandlerCallback first; it gets the handler
                // and its handleMessage method.
                f[o] = MessageHandlerCallback(o, m)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * WorkManager reads this when it initializes on demand, and it logs at INFO and above.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(android.util.Log.INFO)
            .build()


    override fun onCreate() {
        super.onCreate()
        // The default FirebaseApp, from the Firebase settings in res/values, as Firebase's init
        // provider makes it before onCreate in each process; the manifest declares no provider.
        FirebaseApp.initializeApp(this)
        AppEnvironment.applicationSupplier = { this@PressureApp }
        AppStartup.initialize(this)
        AppEnvironment.forceUpdateLogEnabled = true
        // The handler replaces any default uncaught-exception handler set before this point, and
        // it covers every thread.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler())
        // instance is set only after FirebaseApp, AppStartup and AppEnvironment are set up, so
        // code that reads PressureApp.instance during those calls gets null.
        instance = this
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = CommonUtils.currentProcessName(this)
            // On API 28 and above, each secondary process needs its own WebView data directory, so
            // its process name becomes the suffix. The main process keeps the default directory.
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName.orEmpty())
            }
        }
        try {
            // Any failure here is ignored, so the rest of onCreate runs even if the store did not
            // initialize.
            MMKV.initialize(this)
            MmkvStore.setStoreName("def")
        } catch (e: Exception) {

        }
        val curProcess = CommonUtils.currentProcessName(AppContext.getApplication())
        AppLogger.info("curProcessName：" + curProcess)
        val context = AppContext.getApplication()
        // Resolve once whether this is the main process (name without a ':' suffix)
        if (DeviceUtils.isMainProcess == null) {
            var processName: String? = null
            if (Build.VERSION.SDK_INT >= 28) {
                try {
                    processName = Application.getProcessName()
                } catch (e: Throwable) {
                }
            }
            if (TextUtils.isEmpty(processName)) {
                processName = try {
                    val myPid = android.os.Process.myPid()
                    val activityManager = context.getSystemService("activity") as ActivityManager
                    activityManager.runningAppProcesses
                        .firstOrNull { it != null && it.pid == myPid }?.processName
                } catch (e: Exception) {
                    null
                }
            }
            // For example, "com.fentevan.health" gives true, "com.fentevan.health:live" gives
            // false, and a name that cannot be resolved gives false.
            DeviceUtils.isMainProcess = !TextUtils.isEmpty(processName) && processName != null && processName.indexOf(':') == -1
        }
        // Both checks must pass: the cached main-process flag, and the current process name being
        // equal to the package name.
        if ((DeviceUtils.isMainProcess ?: false) && !TextUtils.isEmpty(curProcess) &&
            curProcess.equals(AppContext.getApplication().getPackageName())
        ) {
            // This is set when the main-process branch begins, before any setup below it runs, so
            // it does not mean setup has finished.
            initialized = true

            val formatter1 = DateUtil.dateTimeFormat
            val calendar2 = Calendar.getInstance()
            val min = calendar2[Calendar.MINUTE]
            val sec = calendar2[Calendar.SECOND]
            // The event is logged only when startup happens in minute 0 of an hour. For example, a
            // start at 14:00:37 logs Live_All and a start at 14:01:05 does not.
            if (min == 0 && sec <= 59) {
                AppLogger.report("reportLive 4 Live_All", "PressureLog")
                val bundle = Bundle()
                FirebaseAnalytics.getInstance(AppContext.getAppContext()).logEvent("Live_All", bundle)
                AppLogger.event("event Live_All", "AgentReport")
            }
            PermissionRequest.A = false


            // This is a case-sensitive search of a fixed literal for "In". "bphtOut" does not
            // contain it, so logEnabled is false.
            val logEnabled = "bphtOut".contains("In", false)
            CommonUtils.logEnabled = logEnabled
            AppLogger.setEnabled(logEnabled)
            val toast = ToastUtil.instance
            // Centered, with no x or y offset.
            toast.setGravity(Gravity.CENTER, 0, 0)
            app.settings.CrashHandler.instance
            // When the stored "server_error_key" flag is true, the push flow runs and the periodic
            // work is not scheduled here.
            if (app.settings.CrashHandler.instance != null && MmkvStore.getBoolean("server_error_key", false, true)) {
                PushScheduler.startPushFlow(this@PressureApp, false, false)
            }else{
                schedulePressureWork(this@PressureApp, "app")
            }

            AdHelper.initAds(this,null)
            Analytics.initialize(this)
            PayHelper.pendingMap


            PayHelper.initPayClient(this)

            AppContextHolder.initialize(
                AppContext.getAppContext(),
                DefaultEventSink.INSTANCE
            )
            AppScopes.scope.launch {
                while (true) {
                    kotlinx.coroutines.delay(3600000)
                }
            }
            // Lifecycle callbacks are sent in the order they were registered, so ActivityStack
            // sees each activity event before ActivityTracker.
            registerActivityLifecycleCallbacks(ActivityStack)
            registerActivityLifecycleCallbacks(ActivityTracker.INSTANCE)
            ActivityStack.addListener(AppLifecycleTracker(this))

            app.sleep.SleepAlarmManager
            // With sleep monitoring on, a session starts right away inside the sleep window.
            // Outside it, updates and the minute timer are set up only if PermissionRequest.isGranted returns true for
            // ACTIVITY_RECOGNITION.
            if (AppPrefs.sleepMonitorRunning) {
                if (app.sleep.SleepAlarmManager.isWithinSleepWindow()) {
                    app.sleep.SleepAlarmManager.startSleepSession()
                } else {
                    val perm = arrayOf("android.permission.ACTIVITY_RECOGNITION")
                    if (PermissionRequest.isGranted(app.sleep.SleepAlarmManager.appContext, perm)) {
                        app.sleep.SleepAlarmManager.registerSleepUpdates()
                        app.sleep.SleepAlarmManager.scheduleMinuteTimer()
                    }
                }
            }
            val relay = ArrayList<AppInitializer>()
            relay.add(
                AppInitializer(this))
            // The same literal test as for logging is false, so time stays at 60 seconds.
            var time = 60
            if ("bphtOut".contains("In", false)) {
                time = 10
            }
            // The single thread and the fixed delay mean runs never overlap. The first run comes
            // 60 s after startup, and each later run starts 60 s after the previous one ends. If
            // runTasks throws, no further runs are scheduled.
            val holder = ScheduledTaskHolder(relay, Executors.newSingleThreadScheduledExecutor())
            holder.executor.scheduleWithFixedDelay(
                {
                    holder.runTasks()
                },
                time.toLong(),
                time.toLong(),
                TimeUnit.SECONDS
            )


        }else{
            // Secondary processes, and a main process whose current name check fails, only
            // schedule the background work.
            schedulePressureWork(this@PressureApp, "appStart")
        }
    }

    /**
     * Starts the live service, then schedules the 15-minute PressureWorker job; it does nothing
     * when AppEnvironment.isAppReplaced() returns true. A failure in either step is printed and does not stop the other.
     */
    fun schedulePressureWork(context:Context, tagFrom: String) {
        if(AppEnvironment.isAppReplaced()){
            return
        }

        try {
            LiveServiceHelper.scheduleLiveService(context)
        } catch (e: Throwable) {

            e.printStackTrace()
        }

        try{
            // Calling WorkManager.initialize a second time throws, so it is called only when
            // nothing has initialized WorkManager yet. It uses the same INFO configuration as
            // workManagerConfiguration.
            if (!WorkManager.isInitialized()) {
                val config = Configuration.Builder()
                    .setMinimumLoggingLevel(android.util.Log.INFO)
                    .build()
                WorkManager.initialize(this, config)
            }
            // Cancelling first puts any existing PressureWorker job in a finished state, so the
            // KEEP policy below enqueues the new request. Each call therefore restarts the
            // 15-minute period.
            WorkManager.getInstance(this).cancelAllWorkByTag("PressureWorker")
            val networkConstraint = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // 15 minutes is the minimum interval WorkManager allows for periodic work, and shorter
            // values are raised to it.
            val repeating = 15L
            val refreshWork = PeriodicWorkRequest.Builder(
                LiveWork::class.java, repeating, TimeUnit.MINUTES
            )
                .setConstraints(networkConstraint)
                .addTag("PressureWorker")
               .build()
            // Because the name is unique, each call leaves at most one PressureWorker periodic
            // job, and that job runs only while the network is connected.
            WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                "PressureWorker",
                ExistingPeriodicWorkPolicy.KEEP,
                refreshWork
            )


        }catch (E:java.lang.Exception){
            E.printStackTrace()
        }

    }

    companion object {
        /**
         * This stays null until onCreate assigns it, and only this class can set it.
         */
        var instance: PressureApp? = null
            private set

        var initialized = false

        var debugMode = false

        /** Set once an interstitial or app-open ad has been shown. */
        var isAdDisplayed = false
    }
}
