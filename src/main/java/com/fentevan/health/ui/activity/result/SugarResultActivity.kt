/*
 * Shows one blood glucose reading as a result page, with its level on a coloured progress bar and
 * an explanation text. resolveArguments parses the reading from the "key_data" JSON into entity.
 * initView classifies entity into statusConfig, then draws the bar and text and loads records. If
 * entity is still null when initView runs, all of this is skipped and only the show event is
 * logged. The lock, mask and chart overrides read AppPrefs flags and the VIP check, and
 * onPageLoaded saves per-level timestamps and an unlock position.
 */
package com.fentevan.health.ui.activity.result

import app.network.api.UserSession
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fentevan.health.databinding.ActivityMeasureResultBinding
import com.fentevan.health.db.entity.BloodGlucoseEntity
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseHistoryActivity
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.fentevan.health.ui.viewmodel.BloodGlucoseRecordDetailsModel
import com.fentevan.health.ui.viewmodel.BloodGlucoseRecordModel
import com.tencent.mmkv.MMKV
import app.coroutine.HeaderConfig
import app.msg.JsonParser
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.torvimex.chat.BloodGlucoseHelper
import app.torvimex.chat.GlucoseLevel as MeasureResultType
import app.torvimex.chat.MeasureType
import app.torvimex.chat.GlucoseRange
import bloodglucose.DetailsFrom
import heartrate.HistorySource as HistoryFrom
import app.settings.AppPrefs
import analytics.ServerTimeInterceptor
import app.tracking.Analytics
import app.util.AppHelper
import app.result.callbacks.SugarResultSuspendAction
import coroutine.CoroutineLauncher

class SugarResultActivity : MeasureChildResultActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override val bannerAdPlace = "BloodSugar_Result"

    override val measureAdPlace = "Result_MesureR_BS"

    override val indexAdPlace = "Result_Index_BS"

    override val spareAdPlace = "BloodSugar_Result"

    override val headerConfig = HeaderConfig.BloodSugar

    override val supplementAdPlace = "Result_Supplement_BS"

    override val medicineAdPlace = "Result_MedicineR_BS"

    override val measureType = MeasureType.Sugar

    /**
     * Null until resolveArguments parses the intent data; initView's whole result setup depends on
     * it.
     */
    var entity: BloodGlucoseEntity? = null
    /**
     * Set only in initView; updateExplain dereferences it with !!, so calling that method before
     * classification throws a NullPointerException.
     */
    var statusConfig: GlucoseRange? = null

    val recordDetailsModel = BloodGlucoseRecordDetailsModel()

    // Built with the page, on the main thread its chart observer needs: onLockStateChanged first reads it on IO.
    val recordModel = androidx.room.BoundLazyInitializer(this, 25).invoke() as BloodGlucoseRecordModel

    init {
        BloodGlucoseHelper.getUnit()
    }

    override fun isMaskVisible(): Boolean {
        // True only when the sugar index ad has not been marked watched, the user came from an ad,
        // and checkVipExpiry returns false.
        return !AppPrefs.indexWatchAdSugar && AppPrefs.isFromAdUser && !UserSession.checkVipExpiry()
    }

    override fun isChartHidden(): Boolean {
        // False only when all three conditions hold with the chart flag; any other combination
        // hides the chart.
        return !(!AppPrefs.chartWatchAdSugar && AppPrefs.isFromAdUser && !UserSession.checkVipExpiry())
    }

    override fun onBeforeInit() {
        // Hands off to the record screen and closes this page.
        AppHelper.openBloodGlucoseRecord(this)
        finish()
    }

    override val emptyAdPlace: String
        get() = "Trend_Result_BS"

    override val medicineBannerPlace: String
        get() = "Result_Records_BS"

    override fun onPageRefresh() {
        AppPrefs.markChartWatchAdSugar()
    }

    override fun onPostInit() {
        // Passes the inverse of isChartHidden, whereas onLockStateChanged passes the lock flag
        // directly.
        recordModel.getRecordListWithEmpty(!isChartHidden())
    }

    override fun onLockStateChanged(locked: Boolean) {
        val unlocked = !locked
        // isMaskVisible reads this flag, so unlocking (locked = false) stores true and makes the
        // summary call below see false.
        AppPrefs.indexWatchAdSugar = unlocked
        lifecycleScope.launch(Dispatchers.IO) {
            recordModel.getRecordListWithEmpty(locked)
            // The month's index, counted from no readings while the index is locked.
            val stats = BloodGlucoseHelper.loadSummary(isMaskVisible())
            // The summary is handed to the main dispatcher because the action touches this
            // activity's UI.
            CoroutineLauncher.runOn(SugarResultSuspendAction(this@SugarResultActivity, stats, null), Dispatchers.Main)
        }
    }

    override fun onPageLoaded() {
        // Skipped entirely while statusConfig is null, so nothing is stamped or saved without a
        // classified reading.
        statusConfig?.let {
            viewBinding.tvViewExplain.visibility = View.GONE
            // Passing true makes updateExplain take its else branch, so the explanation is shown
            // in full up to 100 lines.
            updateExplain(viewBinding, true)
            val timestamp = ServerTimeInterceptor.getCorrectedTimeMillis()
            // Saves one past the current position under a key per level, for example
            // key_last_sugar_science_unlock_position_LOW.
            val unLockPosition = recordDetailsModel.getUnlockPosition(it.result) + 1
            when (it.result) {
                MeasureResultType.LOW -> AppPrefs.lastShowBloodGlucoseLowArticleTime = timestamp
                MeasureResultType.NORMAL -> AppPrefs.lastShowBloodGlucoseNorArticleTime = timestamp
                MeasureResultType.PRE_DIABETES -> AppPrefs.lastShowBloodGlucosePreArticleTime = timestamp
                MeasureResultType.DIABETES -> AppPrefs.lastShowBloodGlucoseDiabetesArticleTime = timestamp
            }
            val unlockKey = "key_last_sugar_science_unlock_position_${it.result.name}"
            // A failed MMKV write is printed and swallowed, so the page keeps running.
            try {
                MMKV.defaultMMKV().encode(unlockKey, unLockPosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onPageStop() {
        // Opens the history screen tagged with MeasureResult as its source.
        Intent(this, BloodGlucoseHistoryActivity::class.java).apply {
            putExtra("extra_key_from", HistoryFrom.MeasureResult)
            startActivity(this)
        }
    }

    override fun resolveArguments(bundle: Bundle?): Bundle? {
        // Returns the base arguments unchanged; this override only adds the parsing of entity.
        val args = super.resolveArguments(bundle)
        val dataJson = args?.getString("key_data")
        entity = JsonParser.getInstance().fromJson(
            BloodGlucoseEntity::class.java,
            dataJson
        )
        return args
    }

    fun updateExplain(binding: ActivityMeasureResultBinding, hideViewExplain: Boolean) {
        // The text index is clamped to the last level value: with 3 values and position 5, index 2
        // is shown. The text is cut to 2 lines with a view link only while the position is below
        // the count and hiding is off.
        val unlockPosition = recordDetailsModel.getUnlockPosition(statusConfig!!.result)
        binding.tvExplain1.setText(statusConfig!!.result.explainResId)
        binding.tvExplain2.setText(
            statusConfig!!.result.levelValues[min(unlockPosition, statusConfig!!.result.levelValues.size - 1)]
        )
        if (unlockPosition < statusConfig!!.result.levelValues.size && !hideViewExplain) {
            binding.tvExplain2.maxLines = 2
            binding.tvViewExplain.visibility = View.VISIBLE
        } else {
            binding.tvExplain2.maxLines = 100
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val binding = viewBinding
        entity?.let {
            // Combines the stored value and status into the level that drives colours, label and
            // texts.
            statusConfig = BloodGlucoseHelper.classifyByStatus(
                it.bloodGlucoseValue,
                it.bloodGlucoseStatus
            )
            val colors = BloodGlucoseHelper.colors
            //设置进度数据
            val rangTemp = 100 / colors.size
            val progressRanges = ArrayList<Int>()
            colors.forEachIndexed { index, _ ->
                progressRanges.add(rangTemp * (index + 1))
            }

            // The last range is replaced by 100, so 4 colors give [25, 50, 75, 100].
            progressRanges.removeLast()
            progressRanges.add(100)

            // With 4 colors, levelIndex 0 gives 100 / 4 / 2 = 12, and levelIndex 2 gives 12 +
            // progressRanges[1] = 12 + 50 = 62. levelIndex must not exceed colors.size, or the
            // lookup goes out of bounds.
            val progress = if (statusConfig!!.result.levelIndex == 0) {
                //对比左边 正常高一半，处于第一阶段
                100 / colors.size / 2
            } else {
                //对比左边 正常高一半，处于之后的阶段
                var progress = 100 / colors.size / 2
                progress += progressRanges[statusConfig!!.result.levelIndex - 1]
                progress
            }

            // The marker progress comes from the level, not from the raw value.
            binding.viewProgress.setData(
                colors,
                progressRanges,
                progress,
                getString(statusConfig!!.result.labelRes)
            )

            // A zero value hides the progress marker.
            if (it.bloodGlucoseValue == 0f) {
                binding.viewProgress.setShowProgress(false)
                binding.tvExplain2.maxLines = 100
            } else {
                binding.viewProgress.setShowProgress(true)
                binding.tvExplain2.maxLines = 2
            }

            updateExplain(binding, false)
            // Records load only here, after statusConfig exists.
            onPostInit()
        }
        // Logged even when no reading was passed in.
        Analytics.logEvent("BS_Result_Show", false)
    }

    override fun onSetupViews() {
        // Logs the add click, opens the record details screen tagged with Result as its source,
        // and closes this page.
        Analytics.logEvent("BS_Result_Add_Click", false)
        Intent(this, BloodGlucoseRecordDetailsActivity::class.java).apply {
            putExtra("extra_key_from", DetailsFrom.Result)
            startActivity(this)
        }
        finish()
    }
}
