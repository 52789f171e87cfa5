package com.fentevan.health.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.Context
import android.content.Intent
import android.os.Build
import app.service.ClickAction
import app.service.DelayedRestartCoroutine
import app.service.ResidentTypeCoroutine
import app.service.ServiceStartCoroutine
import app.service.UpdateVersionCoroutine
import app.torvimex.chat.MeasureType
import com.fentevan.health.PressureApp
import com.fentevan.health.model.PushObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import push.PushScheduler
import push.ResidentNotification

/**
 * Keeps the resident notification up and the pushes going. Runs as job 100 (re-armed after each
 * run) and as a started service taking a ClickAction under "key_action".
 */
class LiveServiceNormal : JobService() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate() {
        super.onCreate()
        scope.launch { ServiceStartCoroutine(this@LiveServiceNormal).run() }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.getSerializableExtra("key_action") as? ClickAction) {
            ClickAction.CLEAN_MEASURE -> PushScheduler.cancelMeasureNotifications(this)
            ClickAction.CLEAN_MEDICINE -> PushScheduler.cancelMedicineNotification(this)
            ClickAction.Update -> {
                (intent.getSerializableExtra("key_resident_type") as? MeasureType)?.let { residentType = it }
                scope.launch { ResidentTypeCoroutine(intent, this@LiveServiceNormal).run() }
            }
            ClickAction.START_FOREGROUND -> scope.launch { DelayedRestartCoroutine(this@LiveServiceNormal).run() }
            else -> {}
        }
        return START_STICKY
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        PushScheduler.startPushFlow(this, false, false)
        updateResident()
        schedule(this)
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean = false

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /** Shows the resident notification, with the red dot on the type last asked for. */
    fun updateResident() {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(RESIDENT_CHANNEL, "Health Tracker", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = ResidentNotification(this, residentType)
            .buildNotification(PushObject.resident, false, RESIDENT_CHANNEL).second
        try {
            startForeground(PushObject.resident.notifyId, notification)
        } catch (e: Exception) {
            // Not allowed from the background on newer Android: it stays a plain notification.
            manager.notify(PushObject.resident.notifyId, notification)
        }
    }

    companion object {
        private const val RESIDENT_CHANNEL = "100000"
        private const val JOB_ID = 100

        lateinit var jobScheduler: JobScheduler
        var jobInfo: JobInfo? = null
        /** The measure type whose red dot the resident notification shows, as the last update named it. */
        var residentType: MeasureType? = null
            private set

        /** On start: the resident notification, the due pushes and the version check. */
        suspend fun startup(service: LiveServiceNormal) {
            service.updateResident()
            PushScheduler.startPushFlow(service, false, false)
            UpdateVersionCoroutine(service).run()
        }

        @JvmStatic
        fun start(context: Context, action: ClickAction) {
            try {
                context.startService(Intent(context, LiveServiceNormal::class.java).putExtra("key_action", action))
            } catch (e: Exception) {
                // Starting a service from the background can be refused.
            }
        }

        /** Starts the service once notifications are allowed. */
        @JvmStatic
        fun invokeService() {
            PressureApp.instance?.let { start(it, ClickAction.START_FOREGROUND) }
        }

        /** Puts the resident notification's red dot on the given type. */
        @JvmStatic
        fun startLiveWallpaper(context: Context, type: MeasureType) {
            try {
                context.startService(
                    Intent(context, LiveServiceNormal::class.java)
                        .putExtra("key_action", ClickAction.Update)
                        .putExtra("key_resident_type", type)
                )
            } catch (e: Exception) {
            }
        }

        private fun schedule(context: Context) {
            jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            val info = jobInfo ?: JobInfo.Builder(JOB_ID, android.content.ComponentName(context, LiveServiceNormal::class.java))
                .setMinimumLatency(30000L).build().also { jobInfo = it }
            jobScheduler.schedule(info)
        }
    }
}
