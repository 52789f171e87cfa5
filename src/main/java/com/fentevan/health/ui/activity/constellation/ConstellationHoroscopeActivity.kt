/*
 * Shows the horoscope for a previously chosen constellation. initViews reads the stored selection
 * index from MMKV. If nothing usable is stored, the screen closes; otherwise it asks the view
 * model to fetch that horoscope. observeViewModel sends the view model's data and error LiveData
 * through SwitchingObserver into ConstellationHoroscopeHandler instances, and the chooser row uses
 * the same handler type. onCreate applies the window style before the superclass sets up the
 * activity.
 */
package com.fentevan.health.ui.activity.constellation

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityConstellationHoroscopeBinding
import com.fentevan.health.ui.viewmodel.ConstellationHoroscopeViewModel
import com.frame.mvvm.base.activity.BaseVmVbActivity
import com.tencent.mmkv.MMKV
import app.loading.setDebouncedClickListener
import app.horoscope.handlers.ConstellationHoroscopeHandler
import app.kv.MmkvStore
import app.bloodglucose.callbacks.SwitchingObserver
import statusbar.StatusBarUtils
import app.util2.SystemBarUtil

class ConstellationHoroscopeActivity :
    BaseVmVbActivity<ConstellationHoroscopeViewModel, ActivityConstellationHoroscopeBinding>() {
    companion object {}

    override fun initViews(savedInstanceState: Bundle?) {
        SystemBarUtil.applyStatusBarTopMargin(getBinding().toolbar, 0)
        var selectedIndex: Int
        try {
            // Falls back to the default MMKV instance when none has been set up
            val kv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
            selectedIndex = kv.f(-1, "key_constellation_select_index")
        } catch (e: Exception) {
            e.printStackTrace()
            selectedIndex = -1
        }
        // -1 comes either from the read or from the catch block, and in both cases the screen
        // closes. The return stops the fetch and listener setup from running on a finishing
        // activity.
        if (selectedIndex == -1) {
            finish()
            return
        }

        getBinding().emptyPage.rootView.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.c1
            )
        )

        getViewModel().fetchHoroscope(selectedIndex)

        getBinding().ivToolbarBack.setDebouncedClickListener { finish() }
        getBinding().llyConstellationChoose.setDebouncedClickListener(ConstellationHoroscopeHandler(this, 1))
    }

    override fun observeViewModel() {
        val state = getViewModel().horoscopeState
        state.data.observe(this, SwitchingObserver(2, ConstellationHoroscopeHandler(this, 2)))
        state.error.observe(this, SwitchingObserver(3, ConstellationHoroscopeHandler(this, 3)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate, so the style is in place before the base class does its
        // setup.
        StatusBarUtils.applyWindowStyle(window)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }
}
