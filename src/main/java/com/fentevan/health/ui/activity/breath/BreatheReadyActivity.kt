/*
 * Lets the user pick a breathing type and one of three durations before starting a session, and
 * refreshes cached breathing sounds at most once a day unless the cache is empty. The type starts
 * from BreatherSettings and is reread whenever the settings or help screen returns, while tapping
 * tvSelect toggles it only locally. Start sends the type and duration as ordinals to
 * BreatheGoActivity. loadData compares today's date from the corrected server clock with the view
 * model's lastLoadDate, and reloads sounds on the IO dispatcher when the day differs or the sound
 * directory is empty.
 */
package com.fentevan.health.ui.activity.breath

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import app.torvimex.chat.BreatherSettings
import app.torvimex.chat.BreatherType
import breathing.DurationType
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityBreatheReadyBinding
import com.fentevan.health.ui.base.BaseActivity
import com.fentevan.health.ui.viewmodel.BreatheViewModel
import com.bumptech.glide.CommonUtils
import com.bumptech.glide.AppEnvironment
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.loading.ViewLoadingHelper
import analytics.ServerTimeInterceptor
import app.kv.MmkvStore
import app.util2.DateUtil
import app.util2.SystemBarUtil
import java.io.File

class BreatheReadyActivity : BaseActivity<BreatheViewModel, ActivityBreatheReadyBinding>() {

    companion object {
        private const val DEFAULT_INT_VALUE = 0
    }

    /**
     * Set in initView before any click can fire, and replaced by the launcher callbacks on return.
     */
    lateinit var curBreatherType: BreatherType
    /**
     * Not saved anywhere, so each new screen starts at DUR1.
     */
    var durType = DurationType.DUR1

    /**
     * Registered in a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. Only a RESULT_OK return rereads the type.
     */
    val settingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            curBreatherType = BreatherSettings.breatherType
            getBinding().tvSelect.text = getString(curBreatherType.labelRes)
            getBinding().tvType.text = getString(curBreatherType.labelRes)
        }
    }

    /**
     * Rereads the type on any result, because BreatheAskActivity finishes without setting one.
     */
    val askLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _: ActivityResult ->
        curBreatherType = BreatherSettings.breatherType
        getBinding().tvSelect.text = getString(curBreatherType.labelRes)
        getBinding().tvType.text = getString(curBreatherType.labelRes)
    }

    override fun initView(savedInstanceState: Bundle?) {
        CommonUtils.setLightStatusBar(this, false)
        SystemBarUtil.makeFullScreen(this)
        SystemBarUtil.applyStatusBarTopMargin(getBinding().ivBack, 0)

        ViewLoadingHelper.setDebouncedClickListener(getBinding().ivBack) {
            finish()
        }
        ViewLoadingHelper.setDebouncedClickListener(getBinding().ivSetting) {
            settingLauncher.launch(
                Intent(
                    this@BreatheReadyActivity,
                    BreatheSettingActivity::class.java
                )
            )
        }
        ViewLoadingHelper.setDebouncedClickListener(getBinding().ivAsk) {
            askLauncher.launch(
                Intent(
                    this@BreatheReadyActivity,
                    BreatheAskActivity::class.java
                )
            )
        }
        ViewLoadingHelper.setDebouncedClickListener(getBinding().tvStart) {
            startBreathing()
        }

        curBreatherType = BreatherSettings.breatherType

        getBinding().tvSelect.text = getString(curBreatherType.labelRes)
        getBinding().tvType.text = getString(curBreatherType.labelRes)
        ViewLoadingHelper.setDebouncedClickListener(getBinding().tvSelect) {
            // Toggles between the two types. The change is never written to BreatherSettings, so
            // it is lost when a launcher callback rereads the settings.
            curBreatherType = when (curBreatherType) {
                BreatherType.TYPE_BALANCE -> BreatherType.TYPE_FSE
                BreatherType.TYPE_FSE -> BreatherType.TYPE_BALANCE
            }
            getBinding().tvSelect.text = getString(curBreatherType.labelRes)
            getBinding().tvType.text = getString(curBreatherType.labelRes)
        }

        // One format string labels the three choices 1, 4 and 6; tvDur1 to tvDur3 map to DUR1 to
        // DUR3 in the clicks below.
        getBinding().tvDur1.text = getString(R.string.blood_pressure_Sleep_Content58, 1.toString())
        getBinding().tvDur2.text = getString(R.string.blood_pressure_Sleep_Content58, 4.toString())
        getBinding().tvDur3.text = getString(R.string.blood_pressure_Sleep_Content58, 6.toString())
        // Marks the default DUR1 as selected before any click.
        updateDurationSelection()
        ViewLoadingHelper.setDebouncedClickListener(getBinding().tvDur1) {
            durType = DurationType.DUR1
            updateDurationSelection()
        }
        ViewLoadingHelper.setDebouncedClickListener(getBinding().tvDur2) {
            durType = DurationType.DUR2
            updateDurationSelection()
        }
        ViewLoadingHelper.setDebouncedClickListener(getBinding().tvDur3) {
            durType = DurationType.DUR3
            updateDurationSelection()
        }
    }

    override fun onDestroy() {
        settingLauncher.unregister()
        askLauncher.unregister()
        getBinding().lavBreathe.cancelAnimation()
        super.onDestroy()
    }

    /**
     * Copies the current choices into the intent as enum ordinals, which BreatheGoActivity uses as
     * indexes into the entries. This screen stays on the back stack underneath.
     */
    fun startBreathing() {
        val type = curBreatherType
        val duration = durType

        val intent = Intent(this, BreatheGoActivity::class.java).apply {
            putExtra("KEY_BREATHER_TYPE", type.ordinal)
            putExtra("KEY_DUR_TYPE", duration.ordinal)
        }

        startActivity(intent)
    }

    /**
     * Keeps exactly one of the three labels selected, the one matching durType.
     */
    fun updateDurationSelection() {
        when (durType) {
            DurationType.DUR1 -> {
                getBinding().tvDur1.isSelected = true
                getBinding().tvDur2.isSelected = false
                getBinding().tvDur3.isSelected = false
            }
            DurationType.DUR2 -> {
                getBinding().tvDur1.isSelected = false
                getBinding().tvDur2.isSelected = true
                getBinding().tvDur3.isSelected = false
            }
            DurationType.DUR3 -> {
                getBinding().tvDur1.isSelected = false
                getBinding().tvDur2.isSelected = false
                getBinding().tvDur3.isSelected = true
            }
        }
    }

    override fun loadData() {
        val viewModel = getViewModel()
        val currentDate = DateUtil.formatMillisWithPattern(ServerTimeInterceptor.getCorrectedTimeMillis(), "yyyy-MM-dd")

        // On the same day, it reloads only if the directory is missing, is not a directory, cannot
        // be listed, or is empty; the != false check turns a null listFiles result into true. On a
        // different day it always reloads.
        val needLoadSound = if (viewModel.lastLoadDate == currentDate) {
            // 当天已加载过：缓存目录为空时仍需重新加载
            val breatheSoundPath = AppEnvironment.breatheSoundDir()
            val breatheSoundDir = File(breatheSoundPath)
            !breatheSoundDir.exists() || !breatheSoundDir.isDirectory || breatheSoundDir.listFiles()?.isEmpty() != false
        } else {
            // 不是当天加载的，需要重新加载
            true
        }

        if (needLoadSound) {
            // Formats the date a second time instead of reusing currentDate, so a call that spans
            // midnight can store a date different from the one compared.
            val loadDate = DateUtil.formatMillisWithPattern(ServerTimeInterceptor.getCorrectedTimeMillis(), "yyyy-MM-dd")
            viewModel.lastLoadDate = loadDate
            try {
                // Falls back to the default MMKV instance when MmkvStore.mmkv is null. Any
                // exception is printed and ignored, so the in-memory date is still set and loading
                // still starts.
                val kv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                kv.r("LOAD_BREATHE_SOUND_DATE", loadDate)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs on the IO dispatcher in the view model's scope, so the load is tied to the view
            // model's life rather than the activity's.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadBreatheSound()
            }
        }
    }
}
