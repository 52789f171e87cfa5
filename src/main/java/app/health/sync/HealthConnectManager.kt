/*
 * Syncs heart-rate, blood-pressure and blood-glucose readings from Health Connect into the local
 * database, held in one process-wide object. SDK availability is worked out when the object is
 * first touched and cached in sdkStatus. Every permission check and sync here returns false early
 * unless that status is INSTALLED, and only then reaches the lazily created client. Each sync
 * passes a three-minute throttle and a read-permission check, then reads all record pages from the
 * last saved sync time to now, at most five days back. It maps the records to entities,
 * bulk-inserts them and saves the window end as that type's new sync time in MMKV.
 */
package app.health.sync

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import analytics.ServerTimeInterceptor
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import app.torvimex.chat.ActivityStatus
import app.torvimex.chat.GlucoseMealStatus
import app.event.AdUtils
import app.util2.DateUtil
import com.fentevan.health.PressureApp
import com.fentevan.health.business.health.model.BrandType
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.BloodGlucoseEntity
import com.fentevan.health.db.entity.BloodPressureEntity
import com.fentevan.health.db.entity.HeartRateEntity
import com.tencent.mmkv.MMKV
import java.time.Instant
import java.util.UUID
import kotlin.reflect.KClass

object HealthConnectManager {
    /**
     * In-memory copies of the last window end per data type, starting at 0 in each process. The
     * getters read MMKV instead, so these fields only decide whether a setter is called after a
     * sync.
     */
    private var heartSyncTime = 0L
    private var pressureSyncTime = 0L
    private var glucoseSyncTime = 0L
    var cachedRejectCount = 0

    /**
     * Created on first access of client, not when the object loads. PressureApp.instance must be
     * set by then or the !! throws.
     */
    val clientLazy: Lazy<HealthConnectClient> = lazy {
        HealthConnectClient.getOrCreate(PressureApp.instance!!)
    }

    /**
     * Within this object, each use of client comes after a check that sdkStatus is INSTALLED, so
     * no client is created here on devices where the SDK is unavailable.
     */
    val client: HealthConnectClient
        get() = clientLazy.value

    // 缓存的SDK状态
    var sdkStatus: HealthConnectStatus = HealthConnectStatus.NOT_SUPPORTED
        private set

    /** Whether the app [packageName] is installed on this device. */
    fun isPackageInstalled(context: Context, packageName: String): Boolean = try {
        // Flags 0 ask for no extra package details; only whether the lookup throws matters.
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        // Only NameNotFoundException is turned into false; any other exception reaches the caller.
        false
    }

    /**
     * 刷新SDK状态
     * @return 最新的SDK状态
     */
    fun refreshSdkStatus(): HealthConnectStatus {
        // Same mapping as init. SDK_AVAILABLE gives INSTALLED, and any other code gives
        // NOT_INSTALLED on Android 9 (API 28) or later and NOT_SUPPORTED below it. So an
        // update-required code on an Android 12 device reads as NOT_INSTALLED. Without this call
        // the cached value is set only once, in init.
        sdkStatus = HealthConnectClient.getSdkStatus(PressureApp.instance!!).run {
            when {
                this == HealthConnectClient.SDK_AVAILABLE -> HealthConnectStatus.INSTALLED
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> HealthConnectStatus.NOT_INSTALLED
                else -> HealthConnectStatus.NOT_SUPPORTED
            }
        }
        return sdkStatus
    }

    // 初始化时判断SDK状态
    init {
        // Runs on first access of the object, so sdkStatus is decided before any check reads it.
        // Object initialization fails here if the application instance is not yet set.
        sdkStatus = HealthConnectClient.getSdkStatus(PressureApp.instance!!).run {
            when {
                this == HealthConnectClient.SDK_AVAILABLE -> HealthConnectStatus.INSTALLED
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> HealthConnectStatus.NOT_INSTALLED
                else -> HealthConnectStatus.NOT_SUPPORTED
            }
        }
    }

    // 所需的读取权限：心率、血压、血糖
    val requiredPermissions = setOf(
        HealthPermission.getReadPermission(HeartRateRecord::class),
        HealthPermission.getReadPermission(BloodPressureRecord::class),
        HealthPermission.getReadPermission(BloodGlucoseRecord::class)
    )

    /**
     * 获取血糖数据最后同步时间。
     * @return 上次同步成功的时间戳（毫秒），如果从未同步过则返回 0。
     */
    fun getGlucoseSyncTime(): Long {
        // Returns the persisted value, not the glucoseSyncTime field. A missing key or a read
        // failure gives 0, which the sync treats as never synced, so it reads the full five-day
        // window.
        return try {
            val kv = MMKV.defaultMMKV()
            kv.decodeLong("KEY_GLUCOSE_SYNC_TIME", 0L)
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * 获取心率数据最后同步时间。
     * @return 上次同步成功的时间戳（毫秒），如果从未同步过则返回 0。
     */
    fun getHeartSyncTime(): Long {
        // Same fallback as the glucose getter: a missing key or a read failure gives 0.
        return try {
            val kv = MMKV.defaultMMKV()
            kv.decodeLong("KEY_HEART_SYNC_TIME", 0L)
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * 获取血压数据最后同步时间。
     * @return 上次同步成功的时间戳（毫秒），如果从未同步过则返回 0。
     */
    fun getPressureSyncTime(): Long {
        // Same fallback as the glucose getter: a missing key or a read failure gives 0.
        return try {
            val kv = MMKV.defaultMMKV()
            kv.decodeLong("KEY_PRESSURE_SYNC_TIME", 0L)
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }


    /**
     * 获取用户拒绝权限的次数。
     * @return 当前权限被拒绝的次数，默认为 0。
     */
    fun getRejectPermissionCount(): Int {
        // A missing key or a read failure both give 0.
        return try {
            val kv = MMKV.defaultMMKV()
            kv.decodeInt("KEY_REJECT_PERMISSION_COUNT", 0)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Reads every page of [type]'s records in the window; exceptions propagate to the sync.
     */
    private suspend fun <T : Record> readAllPages(
        type: KClass<T>,
        timeRangeFilter: TimeRangeFilter,
        dataOriginFilter: Set<DataOrigin>
    ): List<T> {
        // Every page is collected into one list in memory before returning.
        val records = mutableListOf<T>()
        var pageToken: String? = null
        // The first request sends a null token. Each response's token asks for the next page, and
        // a null token ends the loop, so a single page with no token returns after one request.
        do {
            val response = client.readRecords(ReadRecordsRequest(type, timeRangeFilter, dataOriginFilter, pageToken = pageToken))
            records.addAll(response.records)
            pageToken = response.pageToken
        } while (pageToken != null)
        return records
    }

    // 1. 检查特定权限是否已授予
    suspend fun hasPermission(permission: String): Boolean {
        return try {
            // 首先检查SDK状态
            if (sdkStatus != HealthConnectStatus.INSTALLED) {
                return false
            }

            // 然后再调用API
            val granted = client.permissionController.getGrantedPermissions()
            granted.contains(permission)
        } catch (e: Exception) {
            // Any exception from the permission query is reported as not granted.
            false
        }
    }

    // 2. 检查是否有任意一个必需权限
    suspend fun hasAnyPermission(): Boolean {
        // True if at least one of the three read permissions is granted. The granted set is
        // queried again for each permission checked, and any stops at the first match.
        return try {
            // 首先检查SDK状态
            if (sdkStatus != HealthConnectStatus.INSTALLED) {
                return false
            }

            // 然后再调用API
            requiredPermissions.any { permission ->
                client.permissionController.getGrantedPermissions().contains(permission)
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检查是否拥有所有必需权限。
     * @return 如果拥有所有必需权限，则为 `true`，否则为 `false`。
     */
    suspend fun hasAllPermissions(): Boolean {
        // True only when all three read permissions are in the granted set; extra granted
        // permissions do not matter.
        return try {
            // 首先检查SDK状态
            if (sdkStatus != HealthConnectStatus.INSTALLED) {
                return false
            }
            // 然后再调用API
            // 使用 permissionController.getGrantedPermissions() 获取所有已授予权限，并检查是否包含所有必需权限。
            client.permissionController.getGrantedPermissions().containsAll(requiredPermissions)
        } catch (e: Exception) {
            false
        }

    }

    /**
     * 同步血糖数据，从 Health Connect 读取血糖记录并将其插入到本地数据库。
     * @return 如果有新数据同步，则为 true；否则为 false。
     */
    @SuppressLint("RestrictedApi")
    suspend fun syncGlucoseData(): Boolean {
        // 首先检查初始化状态
        if (sdkStatus != HealthConnectStatus.INSTALLED) {
            return false
        }

        // A never-synced type has sync time 0, so the interval equals the current epoch time and
        // the throttle passes.
        val interval = ServerTimeInterceptor.getCorrectedTimeMillis() - getGlucoseSyncTime() // 毫秒

        // A last sync 120000 ms ago gives 120000 < 180000 and returns without reading, while
        // 200000 ms ago goes on. A stored time ahead of the clock gives a negative interval and
        // also returns false.
        if (interval < 180000L) {  // 3分钟内不重复同步
            return false
        }

        val glucosePermission = HealthPermission.getReadPermission(BloodGlucoseRecord::class)

        // Checked after the throttle, so a throttled call makes no permission query.
        val hasGlucosePermission = hasPermission(glucosePermission)

        if (!hasGlucosePermission) {
            return false
        }

        // now is both the window end and the value saved as the next sync time, so consecutive
        // windows meet at this instant.
        val now = Instant.ofEpochMilli(ServerTimeInterceptor.getCorrectedTimeMillis())

        // Only records written by this one data origin are read; records from other origins in the
        // window are skipped.
        val dataOriginFilter = setOf(
            DataOrigin("com.google.android.apps.fitness")
        )

        // 最多回溯5天
        val startTime =
            if (ServerTimeInterceptor.getCorrectedTimeMillis() - getGlucoseSyncTime() > 1000 * 60 * 60 * 24 * 5) {
                // 1000*60*60*24*5 is 432000000 ms, five days, which fits in Int. A last sync seven
                // days ago, or a sync time of 0, gives start = clock - 432000000, so older
                // readings are never fetched. The clock is read again here, separately from now.
                ServerTimeInterceptor.getCorrectedTimeMillis() - 1000 * 60 * 60 * 24 * 5
            } else {
                getGlucoseSyncTime()
            }

        val timeRangeFilter = TimeRangeFilter.between(
            Instant.ofEpochMilli(startTime),
            now
        )

        var changedData = false

        AdUtils.logPressureDebug("HealthConnectManager==================syncGlucoseData.startTime:${DateUtil.formatDateTime(startTime)}--now:${DateUtil.formatDateTime(now.toEpochMilli())}")

        // An exception here leaves the function before the sync time is saved, so the next call
        // retries from the same start.
        val glucoseRecords = readAllPages(BloodGlucoseRecord::class, timeRangeFilter, dataOriginFilter)

        val glucoseList = mutableListOf<BloodGlucoseEntity>()

        AdUtils.logPressureDebug("HealthConnectManager==================syncGlucoseData.records:${glucoseRecords.size}")

        for (record in glucoseRecords) {

            // Only the before-meal and after-meal codes map directly; any other relation value,
            // including unknown, becomes AFTER_MEAL_2.
            val mealStatus = when (record.relationToMeal) {
                BloodGlucoseRecord.RELATION_TO_MEAL_BEFORE_MEAL -> GlucoseMealStatus.BEFORE_MEAL
                BloodGlucoseRecord.RELATION_TO_MEAL_AFTER_MEAL -> GlucoseMealStatus.AFTER_MEAL_1
                else -> GlucoseMealStatus.AFTER_MEAL_2
            }
            // Masking with Long.MAX_VALUE clears the sign bit of a random UUID half, giving a
            // non-negative random cid. Every imported row gets sid 0, brand GOOGLE, the level in
            // mmol/L and the record's own time.
            val glucoseEntity = BloodGlucoseEntity(
                cid = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                sid = 0L,
                bloodGlucoseValue = record.level.inMillimolesPerLiter.toFloat(),
                bloodGlucoseStatus = mealStatus.code,
                addTimeStamp = record.time.toEpochMilli(),
                brandType = BrandType.GOOGLE
            )

            glucoseList.add(glucoseEntity)
        }

        // Written only when at least one record was mapped, in a single insertOrUpdate call; an
        // empty window leaves changedData false.
        if (glucoseList.isNotEmpty()) {
            changedData = true
            SQLDatabase.getInstance().bloodGlucoseDao().insertOrUpdate(*glucoseList.toTypedArray())
        }

        val nowTime = now.toEpochMilli()

        // The sync time advances to now even when no records were found, so an empty window is not
        // read again. The write is skipped only when the in-memory field already holds nowTime.
        if (glucoseSyncTime != nowTime) {
            setGlucoseSyncTime(nowTime)
        }

        return changedData
    }

    /**
     * The field is set before persisting. If the MMKV write fails, the getter still returns the
     * old value, so the next sync reads again from there.
     */
    private fun setGlucoseSyncTime(value: Long) {
        glucoseSyncTime = value
        try {
            val kv = MMKV.defaultMMKV()
            kv.encode("KEY_GLUCOSE_SYNC_TIME", value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 同步心率数据，从 Health Connect 读取心率记录并将其插入到本地数据库。
     * @return 如果有新数据同步，则为 true；否则为 false。
     */
    @SuppressLint("RestrictedApi")
    suspend fun syncHeartData(): Boolean {
        // 首先检查初始化状态
        if (sdkStatus != HealthConnectStatus.INSTALLED) {
            return false
        }

        // Same throttle and five-day cap as the glucose sync, keyed on the heart-rate sync time.
        val interval = ServerTimeInterceptor.getCorrectedTimeMillis() - getHeartSyncTime() // 毫秒

        if (interval < 180000L) {   // 3分钟内不重复同步
            return false
        }

        val heartPermission = HealthPermission.getReadPermission(HeartRateRecord::class)

        if (!hasPermission(heartPermission)) {
            return false
        }

        val now = Instant.ofEpochMilli(ServerTimeInterceptor.getCorrectedTimeMillis())

        val dataOriginFilter = setOf(
            DataOrigin("com.google.android.apps.fitness")
        )

        // 最多回溯5天
        val startTime =
            if (ServerTimeInterceptor.getCorrectedTimeMillis() - getHeartSyncTime() > 1000 * 60 * 60 * 24 * 5) {
                ServerTimeInterceptor.getCorrectedTimeMillis() - 1000 * 60 * 60 * 24 * 5
            } else {
                getHeartSyncTime()
            }

        val timeRangeFilter = TimeRangeFilter.between(
            Instant.ofEpochMilli(startTime),
            now
        )

        var changedData = false

        AdUtils.logPressureDebug("HealthConnectManager==================syncHeartData.startTime:${DateUtil.formatDateTime(startTime)}--now:${DateUtil.formatDateTime(now.toEpochMilli())}")

        // As with glucose, a read exception leaves the heart sync time unchanged.
        val heartRecords = readAllPages(HeartRateRecord::class, timeRangeFilter, dataOriginFilter)

        val heartList = mutableListOf<HeartRateEntity>()

        AdUtils.logPressureDebug("HealthConnectManager==================syncHeartData.records:${heartRecords.size}")

        for (record in heartRecords) {

            AdUtils.logPressureDebug("HealthConnectManager==================syncHeartData.samples:${record.samples.size}")

            // A heart-rate record holds a series of samples, and each sample becomes its own row
            // with its own time, so a record with 60 samples yields 60 entities.
            for (sample in record.samples) {
                // Every row gets SITTING as its activity status whatever the source activity was.
                // beatsPerMinute is a Long narrowed with toInt.
                val heartEntity = HeartRateEntity(
                    cid = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                    sid = 0L,
                    bmpValue = sample.beatsPerMinute.toInt(),
                    bmpStatus = ActivityStatus.SITTING.value,
                    addTimeStamp = sample.time.toEpochMilli(),
                    brandType = BrandType.GOOGLE,
                )

                heartList.add(heartEntity)
            }
        }

        // Rows from all records go into one insertOrUpdate call; no samples means no write and a
        // false result.
        if (heartList.isNotEmpty()) {
            changedData = true
            SQLDatabase.getInstance().heartRateDao().insertOrUpdate(*heartList.toTypedArray())
        }

        val nowTime = now.toEpochMilli()

        // Advanced even when nothing was read, as in the glucose sync.
        if (heartSyncTime != nowTime) {
            setHeartSyncTime(nowTime)
        }

        return changedData
    }

    /**
     * 设置心率数据最后同步时间。
     * @param value 要设置的同步时间戳（毫秒）。
     */
    private fun setHeartSyncTime(value: Long) {
        // Same order as setGlucoseSyncTime: field first, then MMKV, with write failures only
        // printed.
        heartSyncTime = value
        try {
            val kv = MMKV.defaultMMKV()
            kv.encode("KEY_HEART_SYNC_TIME", value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 同步血压数据，从 Health Connect 读取血压记录并将其插入到本地数据库。
     * @return 如果有新数据同步，则为 true；否则为 false。
     */
    @SuppressLint("RestrictedApi")
    suspend fun syncPressureData(): Boolean {

        // 首先检查初始化状态
        if (sdkStatus != HealthConnectStatus.INSTALLED) {
            return false
        }

        // Same throttle and five-day cap as the glucose sync, keyed on the pressure sync time.
        val interval = ServerTimeInterceptor.getCorrectedTimeMillis() - getPressureSyncTime() // 毫秒

        if (interval < 180000L) {   // 3分钟内不重复同步
            return false
        }

        val pressurePermission = HealthPermission.getReadPermission(BloodPressureRecord::class)

        if (!hasPermission(pressurePermission)) {
            return false
        }

        val now = Instant.ofEpochMilli(ServerTimeInterceptor.getCorrectedTimeMillis())

        val dataOriginFilter = setOf(
            DataOrigin("com.google.android.apps.fitness")
        )

        // 最多回溯5天
        val startTime =
            if (ServerTimeInterceptor.getCorrectedTimeMillis() - getPressureSyncTime() > 1000 * 60 * 60 * 24 * 5) {
                ServerTimeInterceptor.getCorrectedTimeMillis() - 1000 * 60 * 60 * 24 * 5
            } else {
                getPressureSyncTime()
            }

        val timeRangeFilter = TimeRangeFilter.between(
            Instant.ofEpochMilli(startTime),
            now
        )

        var changedData = false

        AdUtils.logPressureDebug("HealthConnectManager==================syncPressureData.startTime:${DateUtil.formatDateTime(startTime)}--now:${DateUtil.formatDateTime(now.toEpochMilli())}")

        // A read exception leaves the pressure sync time unchanged, so the same window is retried.
        val pressureRecords = readAllPages(BloodPressureRecord::class, timeRangeFilter, dataOriginFilter)

        val pressureList = mutableListOf<BloodPressureEntity>()

        AdUtils.logPressureDebug("HealthConnectManager==================syncPressureData.records:${pressureRecords.size}")

        // Each record yields one entity, with the record's single time as addTimeStamp.
        for (record in pressureRecords) {
            // A blood pressure record carries no pulse, so pulse is stored as 0. toInt
            // truncates, so 120.7 mmHg is stored as 120.
            val pressureEntity = BloodPressureEntity(
                cid = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                sid = 0L,
                contract = record.systolic.inMillimetersOfMercury.toInt(),
                diastole = record.diastolic.inMillimetersOfMercury.toInt(),
                pulse = 0,
                addTimeStamp = record.time.toEpochMilli(),
                brandType = BrandType.GOOGLE
            )

            pressureList.add(pressureEntity)
        }

        if (pressureList.isNotEmpty()) {
            changedData = true
            // One insertOrUpdate call for all rows; an empty list skips the write and returns
            // false.
            SQLDatabase.getInstance().bloodPressureDao().insertOrUpdate(*pressureList.toTypedArray())
        }

        val nowTime = now.toEpochMilli()

        if (pressureSyncTime != nowTime) {
            // Advanced even when nothing was read, as in the other two syncs.
            setPressureSyncTime(nowTime)
        }

        return changedData
    }

    /**
     * 设置血压数据最后同步时间。
     * @param value 要设置的同步时间戳（毫秒）。
     */
    private fun setPressureSyncTime(value: Long) {
        // Same order as setGlucoseSyncTime: field first, then MMKV, with write failures only
        // printed.
        pressureSyncTime = value
        try {
            val kv = MMKV.defaultMMKV()
            kv.encode("KEY_PRESSURE_SYNC_TIME", value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
