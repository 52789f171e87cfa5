/*
 * Shows one blood-pressure reading: resolveArguments parses the JSON under "key_data" into entity,
 * and initView paints a fixed six-stop progress bar, classifies the reading with PressureLevels
 * and marks the middle of its level with that level's title and explanation. onPageStart binds the
 * text again fully expanded and records the next unlock position and the current time for that
 * level. onLockStateChanged saves the lock flag, computes last month's stats on the IO dispatcher
 * and passes them to PressureResultSuspendAction on the main dispatcher, then runs onPageStart
 * when unlocked. Unlike the heart-rate screen, a missing entity leaves this screen open with only
 * the bar colours.
 */
package com.fentevan.health.ui.activity.result

import app.tracking.Analytics
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fentevan.health.db.entity.BloodPressureEntity
import com.fentevan.health.ui.activity.pressure.AddPressureActivity
import com.fentevan.health.ui.activity.pressure.PressureRecordActivity
import com.fentevan.health.ui.viewmodel.PressureModel
import com.fentevan.health.ui.viewmodel.PressureViewModel
import app.coroutine.HeaderConfig
import app.msg.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.torvimex.chat.MeasureType
import app.torvimex.chat.PressureLevels
import app.breath.ActivityNavigator
import app.settings.AppPrefs
import app.network.api.UserSession
import bp.ui.pressure.TrackerSource
import app.kv.MmkvStore
import app.result.callbacks.PressureResultSuspendAction
import coroutine.CoroutineLauncher

class PressureResultActivity : MeasureChildResultActivity() {
    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    /**
     * Set by resolveArguments; while null, initView draws only the bar colours and onPageStart
     * returns at once.
     */
    private var entity: BloodPressureEntity? = null
    private val model = PressureModel()
    private val pressureViewModel by lazy { androidx.room.BoundLazyInitializer(this, 24).invoke() as PressureViewModel }

    /**
     * Opens the pressure record screen and closes this one instead of showing a result.
     */
    override fun onBeforeInit() {
        PressureRecordActivity.start(this)
        finish()
    }

    override fun resolveArguments(savedInstanceState: Bundle?): Bundle? {
        val bundle = super.resolveArguments(savedInstanceState)
        val data = bundle?.getString("key_data")
        entity = JsonParser.getInstance().fromJson(BloodPressureEntity::class.java, data)
        return bundle
    }

    /**
     * True only when the index flag is not set, the user came from an ad and checkVipExpiry
     * returns false; onLockStateChanged calls this after it rewrites indexWatchAdPressure.
     */
    override fun isMaskVisible(): Boolean {
        return !AppPrefs.indexWatchAdPressure
                && AppPrefs.isFromAdUser
                && !UserSession.checkVipExpiry()
    }

    override fun isChartHidden(): Boolean {
        return AppPrefs.chartWatchAdPressure
                || !AppPrefs.isFromAdUser
                || UserSession.checkVipExpiry()
    }

    /**
     * isWatchAd is exactly the negation of isChartHidden(), computed again from the same three
     * values.
     */
    override fun onPostInit() {
        val isWatchAd = !AppPrefs.chartWatchAdPressure
                && AppPrefs.isFromAdUser
                && !UserSession.checkVipExpiry()
        pressureViewModel.loadData(isWatchAd, true)
    }

    override fun onLockStateChanged(isUnlocked: Boolean) {
        val isWatchAd = !isUnlocked
        AppPrefs.indexWatchAdPressure = isWatchAd
        MmkvStore.putBoolean("key_index_is_watch_ad_pressure", isWatchAd, false)
        lifecycleScope.launch(Dispatchers.IO) {
            // The month's index: sample readings while the index is locked, the user's once it is not.
            val stats = PressureLevels.getStatsForLastMonth(isMaskVisible())
            // The stats are computed off the main thread, and only the action that receives them
            // runs on Main.
            CoroutineLauncher.runOn(PressureResultSuspendAction(this@PressureResultActivity, stats, null), Dispatchers.Main)
            withContext(Dispatchers.Main) {
                if (isUnlocked) onPageStart()
            }
        }
    }

    override fun onPageStart() {
        val entity = entity ?: return
        // classify returns a pair; only its first element, the level, is used here.
        val levelResult = PressureLevels.classify(entity)
        val resources = PressureLevels.levelTitles
        val level = levelResult.first
        // Null for a level with no entry; the text is then left as it is, but the unlock data
        // below is still written.
        val resRes = resources[level]
        val count = PressureModel.getUnlockPosition(level)
        if (null != resRes) {
            vb.tvExplain1.text = getString(resRes.first)
            // Clamped to the last string: with 2 strings, a count of 4 shows the second.
            vb.tvExplain2.text = getString(resRes.second.get(Math.min(count, resRes.second.size - 1)))
            vb.tvViewExplain.visibility = View.GONE
            vb.tvExplain2.maxLines = 100
        }

        // Both keys are built from level.code, the key PressureModel.getUnlockPosition reads.
        val key = "key_last_science_unlock_position_${level.code}"
        // Stores count + 1, so 0 becomes 1; the value comes first and the key second.
        MmkvStore.putInt(count + 1, key, true)

        val lastKey = "key_last_science_unlock_time_${level.code}"
        // Uses the device clock, not a server-corrected one.
        MmkvStore.putLong(System.currentTimeMillis(), lastKey, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Colours follow the iteration order of levelColors' values and pair with the six
        // breakpoints below.
        val colors = ArrayList(PressureLevels.levelColors.values)
        // Fixed breakpoints that do not depend on the reading.
        val values = arrayListOf(10, 30, 50, 70, 90, 100)
        val progressView = vb.viewProgress
        progressView.colors = colors
        progressView.values = values
        progressView.postInvalidate()

        val entity = entity
        if (entity != null) {
            val levelResult = PressureLevels.classify(entity)
            val level = levelResult.first
            // Middle of the level's range
            val avg = (level.max - level.min) / 2f + level.min
            // Example: min 20 and max 40 give 10 + 20 = 30.0, which becomes 30; a span of 21 to 40
            // gives 30.5, which toInt also truncates to 30.
            val progress = avg.toInt()
            val labelStr = PressureLevels.getLevelText(this, level)
            vb.viewProgress.setProgressAndLabel(progress, labelStr)
            vb.viewProgress.setShowProgress(true)

            // Read once here and used both for the text shown and for the collapse choice below.
            val count = PressureModel.getUnlockPosition(level)
            val resources = PressureLevels.levelTitles
            val resRes = resources[level]
            if (null != resRes) {
                vb.tvExplain1.text = getString(resRes.first)
                vb.tvExplain2.text = getString(resRes.second.get(Math.min(count, resRes.second.size - 1)))
            }
            // A level missing from levelTitles counts as size 0, so any count expands the text;
            // otherwise a count at or past the list size expands it. The else branch only sets two
            // lines and leaves tvViewExplain's visibility unchanged.
            if (count >= resources[level]?.second?.size ?: 0) {
                vb.tvExplain2.maxLines = 100
                vb.tvViewExplain.visibility = View.GONE
            } else {
                vb.tvExplain2.maxLines = 2
            }
        }
        // Runs even without an entity, unlike the heart-rate screen, which finishes instead.
        onPostInit()
        Analytics.logEvent("BP_Result_Show", false)
    }

    /**
     * Each placement getter returns a constant; the heart-rate screen returns matching names with
     * an HR suffix where these use BP.
     */
    override val indexAdPlace: String
        get() = "BloodPressure_Result"

    override val spareAdPlace: String
        get() = "Result_Index_BP"

    override val supplementAdPlace: String
        get() = "Result_Supplement_BP"

    override val medicineAdPlace: String
        get() = "Result_MedicineR_BP"

    override val emptyAdPlace: String
        get() = "Trend_Result_BP"

    override val headerConfig: HeaderConfig
        get() = HeaderConfig.Pressure

    override val measureType: MeasureType
        get() = MeasureType.Pressure

    override val bannerAdPlace: String
        get() = "BloodPressure_Result"

    override val measureAdPlace: String
        get() = "Result_MesureR_BP"

    override val medicineBannerPlace: String
        get() = "Result_Records_BP"

    /**
     * Logs the click, opens the add-pressure screen with TrackerSource.Result and a null third
     * argument, and finishes so going back does not return here.
     */
    override fun onSetupViews() {
        Analytics.logEvent("BP_Result_Add_Click", false)
        AddPressureActivity.start(this, TrackerSource.Result, null)
        finish()
    }

    override fun onPageStop() {
        ActivityNavigator.startPressureHistory(this, false)
    }

    override fun updateResultState() {
        AppPrefs.markChartWatchAdPressure()
    }

}
