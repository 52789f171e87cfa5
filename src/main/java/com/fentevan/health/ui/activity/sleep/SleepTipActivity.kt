/*
 * Guide screen shown before sleep recording. The start button checks sleep permissions and routes
 * to recording when they are granted, or to the Google or system permission screen otherwise. The
 * never link turns the sleep feature off in AppPrefs and closes the screen. The screen stays open
 * after routing.
 */
package com.fentevan.health.ui.activity.sleep

import android.os.Bundle
import com.fentevan.health.databinding.ActivitySleepTipBinding
import com.fentevan.health.ui.base.BaseActivity
import com.bumptech.glide.CommonUtils
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.settings.AppPrefs
import app.sleep.OpenFrom
import app.tracking.Analytics
import systembar.applyStatusBarTopMargin
import app.util2.immersiveStatusBar

/**
 * 睡眠Tip页
 */
class SleepTipActivity : BaseActivity<BaseViewModel, ActivitySleepTipBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        //全面屏处理
        viewBinding.barLayout.applyStatusBarTopMargin(extraPadding = 0)

        //页面样式适配
        CommonUtils.setLightStatusBar(this, false)
        immersiveStatusBar()
        Analytics.track("RecordeSleep_Guide_Show", false)

        viewBinding.backButton.setOnClickListener {
            finish()
        }
        viewBinding.startButton.setOnClickListener {
            // A granted result passes OpenFrom.Auth and the other two pass OpenFrom.Tip, the same
            // as SleepWelcomeActivity.
            when (CheckSleepPermissionUtil.check(this)) {
                PermissionResult.PERMISSION -> {
                    jumpSleepRecording(OpenFrom.Auth)
                }

                PermissionResult.GOOGLE -> {
                    jumpSleepPermissionGoogle(OpenFrom.Tip)
                }

                PermissionResult.SYSTEM -> {
                    jumpSleepPermissionSystem(OpenFrom.Tip)
                }
            }
        }
        viewBinding.neverText.setOnClickListener {
            AppPrefs.sleepOnOff = false
            finish()
        }
    }
}
