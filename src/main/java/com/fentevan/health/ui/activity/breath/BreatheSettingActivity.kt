/*
 * Builds the breathing settings screen. The back arrow closes it, and the two option rows and
 * three switches each get their own BreatheSettingClickListener, told apart by an integer from 1
 * to 5. Once the views exist, initData calls syncSettingsUi so the screen matches stored settings.
 */
package com.fentevan.health.ui.activity.breath

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.fentevan.health.databinding.ActivityBreatheSettingBinding
import com.fentevan.health.ui.base.BaseActivity
import com.bumptech.glide.CommonUtils
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.loading.setDebouncedClickListener
import kotlinx.coroutines.launch
import app.breath.BreatheSettingClickListener
import app.breath.syncSettingsUi
import app.util2.SystemBarUtil

class BreatheSettingActivity : BaseActivity<BaseViewModel, ActivityBreatheSettingBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        CommonUtils.setLightStatusBar(this, false)
        SystemBarUtil.makeFullScreen(this)
        // Runs after makeFullScreen, so the back arrow's top margin is set against the full-screen
        // layout.
        SystemBarUtil.applyStatusBarTopMargin(getBinding().ivBack, 0)
        getBinding().ivBack.setDebouncedClickListener { finish() }
        getBinding().tvBalance.setDebouncedClickListener(BreatheSettingClickListener(this, 1))
        getBinding().tvFse.setDebouncedClickListener(BreatheSettingClickListener(this, 2))
        getBinding().switchSound.setDebouncedClickListener(BreatheSettingClickListener(this, 3))
        getBinding().switchVibration.setDebouncedClickListener(BreatheSettingClickListener(this, 4))
        getBinding().switchScreen.setDebouncedClickListener(BreatheSettingClickListener(this, 5))
    }

    override fun initData() {
        syncSettingsUi()
    }

    override fun finish() {
        // The back arrow calls finish(), so it also hands the caller RESULT_OK with an empty
        // Intent carrying no extras.
        setResult(RESULT_OK, Intent())
        super.finish()
    }
}
