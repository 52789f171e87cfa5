package push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.activity.ActivityStack
import app.chart.PermissionHelper
import app.notification.push.EveningNewsNotification
import app.notification.push.MeasureNotifyItem
import app.notification.push.MultiNotifyItem
import app.notification.push.NewsNotification
import app.notification.push.RetentionPush
import app.notification.push.SciencePush
import app.notification.push.SleepPush
import app.notification.push.WeatherNewsNotifyItem
import app.kv.MmkvStore
import app.remoteconfig.RemoteConfigHelper
import app.settings.AppPrefs
import app.torvimex.chat.MeasureType
import app.torvimex.chat.NewsRepository
import app.torvimex.chat.ScienceRepository
import app.tracking.Analytics
import app.upgrade.UpgradeManager
import app.weather.WeatherRepository
import com.bumptech.glide.Glide
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.db.entity.NewsPushStatusEntity
import com.fentevan.health.db.entity.save
import com.fentevan.health.model.NewsShowSource
import com.fentevan.health.model.NoticeTime
import com.fentevan.health.model.PushAction
import com.fentevan.health.model.PushNewsCount
import com.fentevan.health.model.PushObject
import com.fentevan.health.model.PushType
import com.weather.network.rsp.weather.WeatherInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.util.Calendar

/**
 * Decides which push is due and posts it. The schedule maps a time of day (ms after local midnight) to
 * the pushes due then; it is built from the reminder settings and the treatments' dose times, and
 * rebuilt once needInit is set.
 * A slot is pushed once a day, within WINDOW after its time; while a push popup is on screen
 * the slot waits in waitingPushAction.
 */
object PushScheduler {
    private const val TAG = "PressurePush"
    private const val CHANNEL_ID = "100010"
    private const val WINDOW = 30 * 60 * 1000L
    private const val SHOW_DELAY = 2000L
    private const val PREFS = "push_scheduler"

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var appContext: Context? = null

    @JvmField var needInit = true
    @JvmField var busy = false
    @JvmField var processing = false
    @JvmField var pushQueue: HashMap<Long, PushAction>? = null
    @JvmField var waitingPushAction: PushAction? = null
    private var waitingDue: Long? = null
    @JvmField val pendingShows = HashMap<String, Runnable>()
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    /** Pushes that open their lock-screen activity as well as the notification. */
    @JvmField val lockReportIds = arrayListOf(PushObject.LOCK_REPORT.notifyId, PushObject.DAILY_REPORT.notifyId)

    @JvmStatic val instance: PushScheduler get() = this

    /** One manager for the scheduler and the notification builders. */
    @JvmStatic
    var notificationManager: NotificationManager?
        get() = NotificationIntents.notificationManager
        set(value) {
            NotificationIntents.notificationManager = value
        }

    /** Runs the push task once; a call while it runs is dropped unless force is set. */
    @JvmStatic
    fun startPushFlow(context: Context, checkVersion: Boolean, force: Boolean) {
        val app = context.applicationContext ?: context
        appContext = app
        if (notificationManager == null) {
            val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "MessagePush", NotificationManager.IMPORTANCE_HIGH))
            }
            notificationManager = manager
        }
        if (processing && !force) return
        processing = true
        scope.launch { pressurePushTask(app, checkVersion) }
    }

    /** The reminder times of one measurement. */
    @JvmStatic
    fun getNoticeTimes(type: MeasureType): ArrayList<NoticeTime> {
        val times = when (type) {
            MeasureType.Pressure -> AppPrefs.pressureMeasureTimes
            MeasureType.Sugar -> AppPrefs.sugarMeasureTimes
            else -> AppPrefs.heartMeasureTimes
        }
        return times ?: arrayListOf()
    }

    @JvmStatic
    suspend fun buildPushSchedule(scheduler: PushScheduler): HashMap<Long, PushAction> {
        scheduler.pushQueue?.let { if (!needInit) return it }
        val queue = HashMap<Long, PushAction>()
        fun addTimes(on: Boolean, type: MeasureType, pushType: PushType) {
            if (!on) return
            for (notice in getNoticeTimes(type)) {
                if (notice.switch) queue.getOrPut(timeOfDay(notice.time)) { PushAction(arrayListOf()) }.list.add(pushType)
            }
        }
        addTimes(AppPrefs.pressureMeasureSwitch, MeasureType.Pressure, PushObject.MEASURE_PRESSURE)
        addTimes(AppPrefs.heartMeasureSwitch, MeasureType.HeartRate, PushObject.MEASURE_HEART_RATE)
        addTimes(AppPrefs.sugarMeasureSwitch, MeasureType.Sugar, PushObject.MEASURE_SUGAR)
        // Each switched-on dose time of a running treatment (saving a treatment sets needInit).
        if (AppPrefs.pressureTakeSwitch) {
            for (treatment in SQLDatabase.getInstance().treatmentsDao().query().filter { it.isNotOutOfDate() }) {
                for (time in treatment.medicationTimeList.filter { it.isOn }) {
                    val slot = queue.getOrPut(timeOfDay(time.time)) { PushAction(arrayListOf()) }.list
                    if (PushObject.TAKE_MEDICINE !in slot) slot.add(PushObject.TAKE_MEDICINE)
                }
            }
        }
        // Reminders set for the same time are posted together.
        queue.values.forEach { it.isCoexist = true }
        scheduler.pushQueue = queue
        needInit = false
        return queue
    }

    /**
     * Pushes each slot whose time has come today and that was not pushed yet today. With none due,
     * no screen of the app open and notifications allowed, a content push follows: the weather
     * news, else a news or science article.
     */
    @JvmStatic
    suspend fun checkAndPush(scheduler: PushScheduler, context: Context) {
        val queue = scheduler.pushQueue ?: return
        val now = System.currentTimeMillis()
        val dayStart = startOfDay(now)
        var pushed = false
        for ((time, action) in queue.entries.sortedBy { it.key }) {
            val due = dayStart + time
            if (due > now || now - due > WINDOW) continue
            if (due <= prefs(context).getLong("slot_$time", 0L)) continue
            pushed = scheduler.tryPushSlot(action, 0, context, due) || pushed
        }
        if (pushed || (scheduler.busy && scheduler.waitingDue != null)) return
        if (ActivityStack.isForeground(true) || !PermissionHelper.canNotify(context)) return
        scheduler.tryPushSlot(PushAction(arrayListOf(PushObject.WEATHER, PushObject.NEWS_OR_SCIENCE)), 0, context, null)
    }

    /**
     * Posts the pushes of one slot from position step: all of them when they coexist, else the
     * first that can be posted, then the supplements. Waits while a push popup is showing. A slot
     * due at timestamp is marked pushed for that day.
     */
    suspend fun tryPushSlot(action: PushAction, step: Int, context: Context, timestamp: Long?): Boolean {
        if (busy) {
            waitingPushAction = action
            waitingDue = timestamp
            return false
        }
        var pushed = false
        for (type in action.list.drop(step) + action.supplementList) {
            if (dispatchPush(context, type.copy(time = timestamp ?: System.currentTimeMillis()))) {
                pushed = true
                if (!action.isCoexist) break
            }
        }
        if (pushed) {
            AppPrefs.setPushLastAction(action.list.joinToString(",") { it.funName })
            AppPrefs.setPushLastTime(System.currentTimeMillis())
            timestamp?.let { prefs(context).edit().putLong("slot_${it - startOfDay(it)}", it).apply() }
        }
        return pushed
    }

    suspend fun dispatchPush(context: Context, pushType: PushType): Boolean = when (pushType.id) {
        PushObject.MEASURE_PRESSURE.id, PushObject.MEASURE_HEART_RATE.id, PushObject.MEASURE_SUGAR.id ->
            pushMeasure(context, pushType)
        PushObject.TAKE_MEDICINE.id -> pushMedicine(context, pushType)
        PushObject.VER_UPDATE.id -> checkVersionUpdate(pushType, context, true)
        PushObject.DAILY_REPORT.id, PushObject.LOCK_REPORT.id -> pushDailyReport(context)
        PushObject.WEATHER.id -> pushWeather(context)
        PushObject.NEWS_OR_SCIENCE.id -> pushNewsOrScience(context)
        PushObject.NEWS_HOT.id, PushObject.NEWS_HEALTH.id -> pushNews(context, pushType)
        PushObject.SCIENCE.id -> pushScience(context, pushType)
        else -> false
    }

    /**
     * Posts the push, then opens its popup, which takes the notification down while it shows and
     * posts it again as it goes; not over an open screen of the app. A lock-report push opens its
     * popup through the notification's full-screen intent.
     */
    suspend fun showPush(context: Context, factory: NotificationFactory, pushType: PushType, autoCancel: Boolean = true): Boolean {
        val (extras, notification) = factory.buildNotification(pushType, autoCancel)
        coroutineScope { PushNotifyCoroutine(factory, pushType, notification, extras, false)(this) }
        val screen = factory.getTargetActivity()
        if (screen != null && pushType.notifyId !in lockReportIds && !ActivityStack.isForeground(true)) {
            context.startActivity(Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(extras ?: Bundle()))
        }
        return true
    }

    /**
     * The weather at the user's place with the latest news, each once a day: by day (between the
     * place's sunrise and sunset) the morning news, by night the evening news with the coming
     * days' forecast.
     */
    suspend fun pushWeather(context: Context): Boolean {
        if (!RemoteConfigHelper.isNewsVisible()) return false
        val weatherInfo = WeatherRepository().fetchCurrentWeather() ?: return false
        val key = if (weatherInfo.isNight()) "evening_news_day" else "morning_news_day"
        if (pushedToday(context, key)) return false
        val news = NewsRepository.fetchPushNews(NewsShowSource.Newest, 3)
        if (news.isEmpty()) return false
        val factory = if (!weatherInfo.isNight()) WeatherNewsNotifyItem(context, weatherInfo, news) else {
            val days = arrayListOf<WeatherInfo?>()
            WeatherRepository().fetchForecast(arrayListOf(), days)
            val weathers = ArrayList(listOf(weatherInfo) + days.filterNotNull())
            if (weathers.size < 4) return false
            EveningNewsNotification(context, weatherInfo, weathers, news)
        }
        markPushedToday(context, key)
        markPushed(news, NewsShowSource.Newest)
        return showPush(context, factory, PushObject.WEATHER)
    }

    /**
     * A news article or a science article, each once a day; of the two, the kind pushed last (kept
     * in pushNewsCount) goes second.
     */
    suspend fun pushNewsOrScience(context: Context): Boolean {
        val last = AppPrefs.pushNewsCount
        val news = listOf(PushObject.NEWS_HOT, PushObject.NEWS_HEALTH)
        val order = if (last.type == NewsShowSource.Science.id) news + PushObject.SCIENCE else listOf(PushObject.SCIENCE) + news
        fun dayKey(type: PushType) = if (type == PushObject.SCIENCE) "science_day" else "news_day"
        val type = order.firstOrNull { !pushedToday(context, dayKey(it)) && dispatchPush(context, it) } ?: return false
        markPushedToday(context, dayKey(type))
        val source = when (type) {
            PushObject.SCIENCE -> NewsShowSource.Science
            PushObject.NEWS_HOT -> NewsShowSource.Newest
            else -> NewsShowSource.Health
        }
        AppPrefs.pushNewsCount = PushNewsCount(source.id, last.count + 1, System.currentTimeMillis(), type.notifyId)
        MmkvStore.putObject(AppPrefs.pushNewsCount, "key_push_push_news_count_2023_03_29", false)
        return true
    }

    /**
     * The latest news (NEWS_HOT, in the layout with its comments) or the health news
     * (NEWS_HEALTH) that was neither read nor pushed yet.
     */
    suspend fun pushNews(context: Context, pushType: PushType): Boolean {
        if (!RemoteConfigHelper.isNewsVisible()) return false
        val hot = pushType.id == PushObject.NEWS_HOT.id
        val source = if (hot) NewsShowSource.Newest else NewsShowSource.Health
        val news = NewsRepository.fetchPushNews(source, 1).firstOrNull() ?: return false
        if (hot) loadCommentHead(context, news)
        markPushed(listOf(news), source)
        return showPush(context, NewsNotification(context, news, if (hot) 0 else 1), pushType)
    }

    /** The first commenter's photo, for the comment layout's avatar. */
    suspend fun loadCommentHead(context: Context, news: NewsEntity): NewsEntity {
        val photo = news.commentUserNames.firstOrNull()?.photo ?: return news
        news.commentHeadBmp = withContext(Dispatchers.IO) {
            runCatching { WeakReference(Glide.with(context).asBitmap().load(photo).submit().get()) }.getOrNull()
        }
        return news
    }

    /** A science article on the user's measures that was neither read nor pushed yet. */
    suspend fun pushScience(context: Context, pushType: PushType): Boolean {
        val article = ScienceRepository.getPushData().first ?: return false
        article.isPushed = 1
        SQLDatabase.getInstance().articlesDao().save(article)
        return showPush(context, SciencePush(context, article), pushType)
    }

    /** Keeps pushed news from being pushed again from the same source. */
    private fun markPushed(news: List<NewsEntity>, source: NewsShowSource) {
        SQLDatabase.getInstance().newsPushStatusDao()
            .save(*news.map { NewsPushStatusEntity(it.newsId, source.id, it.publishTime, 1) }.toTypedArray())
    }

    /** The reminder to measure, showing the reminder time. */
    suspend fun pushMeasure(context: Context, pushType: PushType): Boolean {
        val type = when (pushType.id) {
            PushObject.MEASURE_PRESSURE.id -> MeasureType.Pressure
            PushObject.MEASURE_SUGAR.id -> MeasureType.Sugar
            else -> MeasureType.HeartRate
        }
        MeasureNotifyItem(context, pushType.time, type).sendNotification(pushType, true, false)
        return true
    }

    /** The dose reminder: the running treatment with a switched-on time at the slot's time. */
    suspend fun pushMedicine(context: Context, pushType: PushType): Boolean {
        val slot = timeOfDay(pushType.time)
        for (treatment in SQLDatabase.getInstance().treatmentsDao().query().filter { it.isNotOutOfDate() }) {
            val time = treatment.medicationTimeList.firstOrNull { it.isOn && timeOfDay(it.time) == slot } ?: continue
            MultiNotifyItem(context, time to treatment).sendNotification(pushType, true, false)
            return true
        }
        return false
    }

    suspend fun pushDailyReport(context: Context): Boolean {
        RetentionPush(context, 0).sendNotification(PushObject.DAILY_REPORT, true, false)
        return true
    }

    /** With the screen off, the daily report goes out once a day as the lock-screen report. */
    suspend fun pushLockReport(context: Context): Boolean {
        val today = startOfDay(System.currentTimeMillis())
        if (prefs(context).getLong("lock_report_day", 0L) == today) return false
        prefs(context).edit().putLong("lock_report_day", today).apply()
        RetentionPush(context, 0).sendNotification(PushObject.LOCK_REPORT, true, false)
        return true
    }

    /**
     * Offers the update the server last reported, unless that version is ignored. Without force
     * this happens at most once a day.
     */
    suspend fun checkVersionUpdate(pushType: PushType, context: Context, force: Boolean): Boolean {
        val resp = UpgradeManager.getCachedCheckVersion() ?: return false
        val info = resp.info ?: return false
        if (!resp.hasNewVersion() || UpgradeManager.isVersionIgnored(info.version)) return false
        val now = System.currentTimeMillis()
        if (!force && startOfDay(AppPrefs.lastCheckVersion) == startOfDay(now)) return false
        AppPrefs.lastCheckVersion = now
        MmkvStore.putLong(now, "key_last_check_version", false)
        return showPush(context, MultiNotifyItem(context, info), pushType, false)
    }

    /** The bedtime and wake-up reminders, each once a day within WINDOW after its alarm time. */
    @JvmStatic
    fun pushSleepOrWakeup(context: Context) {
        val now = System.currentTimeMillis()
        val dayStart = startOfDay(now)
        if (AppPrefs.sleepSleepAlarmOn && isDue(dayStart + timeOfDay(AppPrefs.sleepSleepAlarm), now, AppPrefs.lastSleepPushTime)) {
            AppPrefs.setLastSleepPushTime(now)
            SleepPush(context, false).sendNotification(PushObject.SLEEP, true, false)
        }
        if (AppPrefs.sleepWakeAlarmOn && isDue(dayStart + timeOfDay(AppPrefs.sleepWakeupAlarm), now, AppPrefs.lastWakePushTime)) {
            AppPrefs.setLastWakePushTime(now)
            SleepPush(context, true).sendNotification(PushObject.SLEEP, true, false)
        }
    }

    /**
     * Reports the push as shown once it has stayed up for a moment; a popup showing the same push
     * replaces the pending report with its own.
     */
    @JvmStatic
    fun showPushDelayed(from: String, pushType: PushType, immediate: Boolean) {
        val key = "Sum_Push_Show_PNNkY" + pushType.funName
        pendingShows.remove(key)?.let { mainHandler.removeCallbacks(it) }
        val report = Runnable {
            pendingShows.remove(key)
            Analytics.logEvent("Sum_Push_Show_PNNkY", "Function" to pushType.funName, "From" to from)
        }
        pendingShows[key] = report
        mainHandler.postDelayed(report, if (immediate) 0L else SHOW_DELAY)
    }

    /** Posts the slot that waited for a popup, delayMs after the screen was unlocked. */
    @JvmStatic
    fun showPushDelayed(from: String, delayMs: Long) {
        mainHandler.postDelayed({
            val action = waitingPushAction
            val context = appContext
            if (action != null && context != null && !busy) {
                val due = waitingDue
                waitingPushAction = null
                waitingDue = null
                scope.launch { tryPushSlot(action, 0, context, due) }
            }
        }, delayMs)
    }

    @JvmStatic
    fun cancelMeasureNotifications(context: Context) {
        cancel(context, PushObject.MEASURE, PushObject.MEASURE_PRESSURE, PushObject.MEASURE_HEART_RATE, PushObject.MEASURE_SUGAR)
    }

    @JvmStatic
    fun cancelMedicineNotification(context: Context) {
        cancel(context, PushObject.TAKE_MEDICINE)
    }

    /** The app's own pushes; the version update and the resident notification stay. */
    @JvmStatic
    fun cancelAllNotifications(context: Context) {
        cancel(
            context, PushObject.DAILY_REPORT, PushObject.LOCK_REPORT, PushObject.SLEEP, PushObject.DRINK_WATER,
            PushObject.MEDIA_PLAY, PushObject.MEDIA_QUIZZES, PushObject.MEDIA_LUCK, PushObject.MEDIA_CHICKEN,
        )
    }

    private fun cancel(context: Context, vararg types: PushType) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        types.forEach { manager.cancel(it.notifyId) }
    }

    private fun isDue(due: Long, now: Long, last: Long) = due <= now && now - due <= WINDOW && last < due

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun pushedToday(context: Context, key: String) = prefs(context).getLong(key, 0L) == startOfDay(System.currentTimeMillis())

    private fun markPushedToday(context: Context, key: String) =
        prefs(context).edit().putLong(key, startOfDay(System.currentTimeMillis())).apply()

    /** A stored reminder time (a moment on any day) as ms after local midnight, to the minute. */
    private fun timeOfDay(time: Long): Long = Calendar.getInstance().run {
        timeInMillis = time
        (get(Calendar.HOUR_OF_DAY) * 60L + get(Calendar.MINUTE)) * 60_000L
    }

    private fun startOfDay(time: Long): Long = Calendar.getInstance().run {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }
}
