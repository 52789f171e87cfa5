/*
 * Shows one heart-rate measurement: resolveArguments parses the JSON under "key_data" into entity,
 * and initView turns its status code and value into a heart-rate zone, draws that zone on the
 * segmented progress bar and fills in the zone's title and explanation. The zone is kept in
 * result, so onPageStart does nothing until initView has found one. Once it has, onPageStart binds
 * the text again fully expanded, stamps the zone's last-shown time and stores the next unlock
 * position. onLockStateChanged saves the new lock flag, reloads the month's index on the IO
 * dispatcher and, when unlocked, runs onPageStart back on the main thread. If no entity is parsed,
 * the screen finishes.
 */
package com.fentevan.health.ui.activity.result

import app.tracking.Analytics
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fentevan.health.databinding.ActivityMeasureResultBinding
import com.fentevan.health.db.entity.HeartRateEntity
import com.fentevan.health.ui.activity.heartrate.HeartRateRecordActivity
import com.fentevan.health.ui.viewmodel.HeartRateRecordDetailsModel
import com.fentevan.health.ui.viewmodel.HeartRateRecordModel
import com.tencent.mmkv.MMKV
import app.coroutine.HeaderConfig
import app.msg.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.torvimex.chat.ActivityStatus
import app.torvimex.chat.HeartRateZone
import app.torvimex.chat.HeartRateZones
import app.torvimex.chat.MeasureType
import app.breath.ActivityNavigator
import analytics.ServerTimeInterceptor
import app.settings.AppPrefs
import app.network.api.UserSession
import app.kv.MmkvStore
import heartrate.HistorySource as EntrySource
import app.heartrate.callbacks2.TrackerType
import app.result.callbacks.HeartRateResultLoader

class HeartRateResultActivity : MeasureChildResultActivity() {
    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    /**
     * Set by resolveArguments; when it is still null at initView the screen finishes instead of
     * showing a result.
     */
    private var entity: HeartRateEntity? = null
    /**
     * Zone found in initView; onPageStart returns at once while this is null.
     */
    private var result: HeartRateZone? = null
    /**
     * Starts as SITTING and is replaced in initView from entity.bmpStatus; it picks both the zone
     * table and the colour set.
     */
    private var status = ActivityStatus.SITTING
    private val detailsModel = HeartRateRecordDetailsModel()
    /**
     * Created on first access, which in this class is the call in onPostInit.
     */
    private val heartRateModel by lazy { androidx.room.BoundLazyInitializer(this, 23).invoke() as HeartRateRecordModel }

    /**
     * Opens the heart-rate record screen and closes this one instead of showing a result.
     */
    override fun onBeforeInit() {
        HeartRateRecordActivity.start(this)
        finish()
    }

    override fun resolveArguments(savedInstanceState: Bundle?): Bundle? {
        val bundle = super.resolveArguments(savedInstanceState)
        val data = bundle?.getString("key_data")
        entity = JsonParser.getInstance().fromJson(HeartRateEntity::class.java, data)
        return bundle
    }

    /**
     * True only when the index flag is not set, the user came from an ad and checkVipExpiry
     * returns false; onLockStateChanged calls this right after it rewrites indexWatchAdHeart, so
     * it sees the new flag.
     */
    override fun isMaskVisible(): Boolean {
        return !AppPrefs.indexWatchAdHeart
                && AppPrefs.isFromAdUser
                && !UserSession.checkVipExpiry()
    }

    /**
     * Exact negation of the condition onPostInit computes, so onPostInit passes isLocked = true
     * precisely when this returns false.
     */
    override fun isChartHidden(): Boolean {
        return AppPrefs.chartWatchAdHeart
                || !AppPrefs.isFromAdUser
                || UserSession.checkVipExpiry()
    }

    override fun onPostInit() {
        val isWatchAd = AppPrefs.chartWatchAdHeart.not()
                && AppPrefs.isFromAdUser
                && UserSession.checkVipExpiry().not()
        heartRateModel.loadBarEntries(null, isLocked = isWatchAd, isRefresh = false)
    }

    override fun onPageStart() {
        val data = result ?: return
        // Read before the writes below, so the stored key is always one past the position this
        // call displays.
        val position = HeartRateRecordDetailsModel.getUnlockPosition(data)
        // skipAd true always expands the explanation and hides the view-more link, whatever the
        // position.
        bindResult(vb, data, true)
        // Uses the server-corrected clock, while the pressure screen stamps
        // System.currentTimeMillis.
        val time = ServerTimeInterceptor.getCorrectedTimeMillis()
        val key = position + 1
        // Each branch writes a separate last-shown timestamp for its own zone.
        when (data) {
            HeartRateZone.REST_SLOW ->
                AppPrefs.lastShowHeartRateLowArticleTime = time

            HeartRateZone.REST_NORMAL ->
                AppPrefs.lastShowHeartRateNorArticleTime = time

            HeartRateZone.REST_QUICK ->
                AppPrefs.lastShowHeartRateHighArticleTime = time

            HeartRateZone.SPORTS_WARMUP ->
                AppPrefs.lastShowHeartRateWarmArticleTime = time

            HeartRateZone.SPORTS_TRAINING ->
                AppPrefs.lastShowHeartRateGoldArticleTime = time

            HeartRateZone.SPORTS_HIGH_STRENGTH ->
                AppPrefs.lastShowHeartRateHighStrengthArticleTime = time

            HeartRateZone.SPORTS_EXTREME_EXERCISE ->
                AppPrefs.lastShowHeartRateExtremeStrengthArticleTime = time
        }
        // Stores position + 1 under a key built from the zone's code, so position 0 stores 1.
        val positionKey = "key_last_heart_science_unlock_position_" + data.code
        // A failing MMKV write is printed and ignored, and the page has already been bound above.
        try {
            MMKV.defaultMMKV().encode(positionKey, key)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindResult(vb: ActivityMeasureResultBinding, result: HeartRateZone, skipAd: Boolean) {
        // Same position onPageStart uses; it selects which explanation string is shown.
        val position = HeartRateRecordDetailsModel.getUnlockPosition(result)

        val measureInfoResId = result.titleRes
        vb.tvExplain1.text = getString(measureInfoResId)

        val articleInfo = result.explainResList
        // Clamped to the last entry: with 3 strings, position 0 shows the first and position 5
        // shows the third. The list must not be empty.
        val showInfoResId = articleInfo[minOf(position, articleInfo.size - 1)]
        vb.tvExplain2.text = getString(showInfoResId)

        // With 3 strings, position 2 is still unlockable and collapses to two lines with the
        // view-more link, while position 3 expands fully.
        val unlockable = position < articleInfo.size
        if (unlockable && !skipAd) {
            vb.tvExplain2.maxLines = 2
            vb.tvViewExplain.visibility = View.VISIBLE
        } else {
            vb.tvExplain2.maxLines = 100
            vb.tvViewExplain.visibility = View.GONE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val entity = entity
        if (entity != null) {
            // Codes 2 to 8 map to their statuses; any other code, 1 included, falls back to
            // SITTING.
            status = when (entity.bmpStatus) {
                2 -> ActivityStatus.STANDING
                3 -> ActivityStatus.LAYING
                4 -> ActivityStatus.WALK
                5 -> ActivityStatus.RUNNING
                6 -> ActivityStatus.SWIM
                7 -> ActivityStatus.JUMP
                8 -> ActivityStatus.THIRD_DATA
                else -> ActivityStatus.SITTING
            }
            // mapList must hold at least one zone, since its size divides 100 below.
            val mapList = HeartRateZones.zonesFor(status)
            val value = entity.bmpValue
            val zone = HeartRateZones.zoneFor(status, value, mapList)
            result = zone
            val labels = mapList.size
            val numbers = ArrayList<Int>()
            // Integer division: 3 zones give 33, 4 give 25.
            val valPer = 100 / labels
            mapList.forEachIndexed { index, i ->
                val number = (index + 1) * valPer
                numbers.add(number)
            }
            // The last breakpoint is replaced by 100 so the bar always ends full: 3 zones give
            // [33, 66, 99], then [33, 66, 100].
            numbers.removeLast()
            numbers.add(100)
            val index = zone.rangeIndex
            // Place the marker in the middle of the zone's segment
            val progressValue =
                if (index == 0) {
                    // For 3 zones the half-segment is 100 / 6 = 16, so index 0 marks 16, index 1
                    // marks 16 + 33 = 49 and index 2 marks 16 + 66 = 82.
                    100 / (labels * 2)
                } else {
                    100 / (labels * 2) + numbers[index - 1]
                }
            // Resting and third-data statuses use colors3 and movement statuses use colors4; the
            // expression lists eight statuses and has no else.
            val datas = when (status) {
                ActivityStatus.SITTING,
                ActivityStatus.STANDING,
                ActivityStatus.LAYING,
                ActivityStatus.THIRD_DATA -> HeartRateZones.colors3
                ActivityStatus.WALK,
                ActivityStatus.RUNNING,
                ActivityStatus.SWIM,
                ActivityStatus.JUMP -> HeartRateZones.colors4
            }
            vb.viewProgress.setData(datas, numbers, progressValue, getString(zone.labelRes))
            // skipAd is false here, so a zone with explanations still left to unlock starts
            // collapsed.
            bindResult(vb, zone, false)
            // Reached only with a parsed entity; the else branch finishes without loading chart
            // data.
            onPostInit()
        } else {
            finish()
        }
        // Logged even when the screen is finishing because there is no entity.
        Analytics.logEvent("HR_Result_Show", false)
    }

    /**
     * Each placement getter returns a constant; the pressure screen returns matching names with a
     * BP suffix where these use HR.
     */
    override val indexAdPlace: String
        get() = "HeartRate_Result"

    override val spareAdPlace: String
        get() = "Result_Index_HR"

    override val supplementAdPlace: String
        get() = "Result_Supplement_HR"

    override val medicineAdPlace: String
        get() = "Result_MedicineR_HR"

    override val emptyAdPlace: String
        get() = "Trend_Result_HR"

    override val headerConfig: HeaderConfig
        get() = HeaderConfig.Heart

    override val measureType: MeasureType
        get() = MeasureType.HeartRate

    override val bannerAdPlace: String
        get() = "HeartRate_Result"

    override val measureAdPlace: String
        get() = "Result_MesureR_HR"

    override val medicineBannerPlace: String
        get() = "Result_Records_HR"

    /**
     * Logs the click, opens a new heart-rate measurement tagged TrackerType.Result and finishes,
     * so going back does not return to this result.
     */
    override fun onSetupViews() {
        Analytics.logEvent("HR_Result_Add_Click", false)
        ActivityNavigator.openHeartRate(this, TrackerType.Result)
        finish()
    }

    override fun onPageStop() {
        ActivityNavigator.startHeartRateHistory(this, EntrySource.MeasureResult)
    }

    override fun updateResultState() {
        AppPrefs.markChartWatchAdHeart()
    }

    override fun onLockStateChanged(isUnlocked: Boolean) {
        // The stored flag is the inverse of the new lock state: unlocking writes false to both
        // stores.
        val isWatchAd = !isUnlocked
        AppPrefs.indexWatchAdHeart = isWatchAd
        MmkvStore.putBoolean("key_index_is_watch_ad_heart", isWatchAd, false)
        // Launched in lifecycleScope, so the load is cancelled if the activity is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            // The month's index: sample readings while the index is locked, the user's once it is not.
            HeartRateResultLoader(isMaskVisible(), this@HeartRateResultActivity).load()
            // onPageStart touches views, so it runs on the main dispatcher after the load has
            // finished.
            withContext(Dispatchers.Main) {
                if (isUnlocked) onPageStart()
            }
        }
    }
}
