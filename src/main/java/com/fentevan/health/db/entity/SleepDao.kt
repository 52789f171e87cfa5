/*
 * Stores and reads sleep sessions (SleepEntity) and their classify events, which are linked by
 * sleepId, through Room-generated queries. The two methods with bodies combine those queries
 * inside one Room transaction. deleteOrUpdateSleepEntity closes a session: it either drops it, or
 * stamps its end time and derives a duration and an average confidence score, saves both to
 * AppPrefs and MMKV, then posts a FlagEvent. insetSleepEntityWithLimit first deletes rows outside
 * a 31-day window around now and then inserts.
 */
package com.fentevan.health.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import app.event.FlagEvent
import app.kv.MmkvStore
import app.settings.AppPrefs
import logging.AppLogger

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.tencent.mmkv.MMKV

import java.util.concurrent.TimeUnit
import kotlin.math.max

@Dao
interface SleepDao {

    @Query("select * from SleepEntity where id =:id")
    @Transaction
    suspend fun query(id:Long): SleepEntity

    @Transaction
    @Update
    suspend fun update(entity: SleepEntity)

    /**
     * With REPLACE, an entity whose id already exists overwrites that row, and the returned list
     * holds one row id per argument, in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdateSleepEntity(vararg entity: SleepEntity): List<Long>

    @Delete
    @Transaction
    suspend fun delete(vararg entity: SleepEntity)

    @Query("delete from SleepEntity where id =:id")
    @Transaction
    suspend fun deleteSleepEntity(id: Long)

    @Query("select * from SleepEntity  order by startTime desc")
    @Transaction
    suspend fun queryAll(): List<SleepEntity>

    @Query("select * from SleepClassifyEventEntity where sleepId =:sleepId")
    @Transaction
    suspend fun querySleepClassifyEvent(sleepId: Long): List<SleepClassifyEventEntity>

    @Query("select count(*) from SleepClassifyEventEntity where sleepId =:sleepId")
    @Transaction
    suspend fun count(sleepId: Long): Int

    /**
     * Non-suspending twin of count that blocks the calling thread, so it must run off the main
     * thread.
     */
    @Query("select count(*) from SleepClassifyEventEntity where sleepId =:sleepId")
    @Transaction
    fun countInWorkThread(sleepId: Long): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdateSleepClassifyEvent(vararg entity: SleepClassifyEventEntity): List<Long>

    @Transaction
    suspend fun deleteOrUpdateSleepEntity(sleepId: Long, endTime: Long, isNeedDelete: Boolean){
        if(sleepId < 0){
            return
        }
        // When isNeedDelete is false, the session row is removed without looking at its events.
        if (!isNeedDelete) {
            deleteSleepEntity(sleepId)
            return
        }
        try {
            // A session with no classify events is deleted. This check also keeps classify.size
            // above zero for the average below, because both reads run in the same transaction.
            if (count(sleepId) <= 0) {
                deleteSleepEntity(sleepId)
            } else {
                val sleepEntity = query(sleepId)
                sleepEntity.endTime = endTime
                sleepEntity.isEmptyEvent = false
                // Clamped so that an end before the start gives 0. For example, start 5000 and end
                // 4000 yields 0 rather than -1000.
                val duration = max(0L, endTime - sleepEntity.startTime)
                update(sleepEntity)
                AppPrefs.setSleepReportTipShow(true)
                AppPrefs.sleepLastSleepDuration = duration

                try {
                    val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                    mmkv.q(duration, "sleep_last_sleep_duration")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val classify = querySleepClassifyEvent(sleepId)
                var scores = 0
                classify.forEach {
                    scores += it.confidence
                }
                // Average confidence, truncated toward zero: confidences 80, 90 and 71 sum to 241,
                // and 241/3 = 80.33 becomes 80.
                val score: Int = (scores * 1.0f / classify.size).toInt()
                AppPrefs.sleepLastSleepScore = score
                try {
                    val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                    mmkv.p(score, "sleep_last_sleep_score")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                AppPrefs.setSleepNoReadReportPushId(sleepId)
                AppLogger.log("===生成报告数据了===", "PressurePush")
                // post the event on the application-wide event bus
                val event = FlagEvent(true)
                ApplicationScopeViewModelProvider.a().d(FlagEvent::class.java.name, event)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    @Transaction
    suspend fun insetSleepEntityWithLimit(vararg entity: SleepEntity): List<Long> {
        // 31 days is 2,678,400,000 ms. Rows whose startTime is at or beyond now minus or plus this
        // span are deleted before the insert; both bounds are inclusive because the query uses <=
        // and >=.
        val limitTime =  TimeUnit.DAYS.toMillis(31 )//31天  毫秒
        val start = System.currentTimeMillis() - limitTime
        val end = System.currentTimeMillis() + limitTime
        removeDataByOutOfRange(start, end)
        return insertOrUpdateSleepEntity(*entity)
    }

    @Query("delete from SleepEntity where startTime <= :from or startTime >= :to")
    @Transaction
    suspend fun removeDataByOutOfRange(from: Long, to: Long)


    /**
     * Newest session that has events, returned as a list of at most one row.
     */
    @Query("SELECT * FROM SleepEntity WHERE isEmptyEvent == 0 ORDER BY startTime DESC LIMIT 1")
    @Transaction
    suspend fun queryReport(): List<SleepEntity>?


    @Query("SELECT COUNT(*) FROM SleepEntity WHERE isEmptyEvent == 0")
    @Transaction
    suspend fun loadCount(): Int

    /**
     * The range on endTime is half-open: a row ending exactly at endTime is excluded, while one
     * ending at startTime is included. Returns null when no row matches.
     */
    @Query("SELECT * FROM SleepEntity WHERE endTime >= :startTime AND endTime < :endTime ORDER BY endTime DESC LIMIT 1")
    @Transaction
    suspend fun queryLatestSleepDataByEndTime(startTime: Long,endTime: Long):SleepEntity?

    @Query("SELECT * FROM SleepEntity WHERE startTime >= :startTime AND startTime < :endTime ORDER BY startTime DESC LIMIT 1")
    @Transaction
    suspend fun queryLatestSleepDataByStartTime(startTime: Long,endTime: Long):SleepEntity?
}
