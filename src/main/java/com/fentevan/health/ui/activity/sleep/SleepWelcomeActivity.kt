/*
 * Welcome screen before sleep recording, drawn edge to edge with a native ad. Continue marks the
 * welcome as seen and checks permissions off the main thread. Then, back on Main, it opens the
 * matching screen and closes itself. Back, from the bar or the system key, goes through a
 * supplement interstitial and finishes only in its callback.
 */
package com.fentevan.health.ui.activity.sleep

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import com.fentevan.health.databinding.ActivitySleepWelcomeBinding
import com.fentevan.health.ui.base.BaseActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ads.helper.AdHelper
import app.settings.AppPrefs
import app.sleep.OpenFrom

/**
 * 睡眠页欢迎页
 */
class SleepWelcomeActivity : BaseActivity<BaseViewModel, ActivitySleepWelcomeBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SleepWelcomeActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 透明状态栏，内容延伸至状态栏下
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                // The flags are added with or, which keeps any flags already set. The transparent
                // color lets the layout show under the status bar.
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        window.statusBarColor = Color.TRANSPARENT
        // 隐藏 ActionBar
        actionBar?.hide()

        lifecycleScope.launch {
            dream()
        }

        //返回键
        viewBinding.llBar.setOnClickListener {
            // Routes through the overridden onBackPressed, so the bar and system back share the ad
            // path.
            onBackPressed()
        }

        //继续按钮
        viewBinding.btnContinue.setOnClickListener {
            navigateNext()
        }

        //加载原生广告
        AdHelper.showNative(
            viewBinding.layoutAdPlaceholder.rlAd,
            NativeViewType.Native1, "Sleep_Welcome", ShowType.Mix) { visibility ->
            viewBinding.layoutAdPlaceholder.root.setVisibility(if (visibility) View.VISIBLE else View.GONE)
        }

    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, and finishing is left to the ad callback.
        AdHelper.showSupplementInterstitial(this, "Sleep_Back", true) {
            finish()
        }
    }

    /**
     * 导航至下一个页面，根据用户权限授权情况，直接跳转对应页面。
     *
     * 判断：如果有权限，直接跳 智能录音记录页
     * 如果有GMS，直接跳 开启Google权限页
     * 如果没有GMS，直接跳 系统权限页
     */
    fun navigateNext() {
        // Runs in lifecycleScope, so leaving the screen before the check ends cancels the
        // navigation. The pref is written and the permission checked on IO.
        lifecycleScope.launch(Dispatchers.IO) {
            // 标记用户已看过欢迎页
            AppPrefs.isShowSleepWelcome = true

            val permissionResult = CheckSleepPermissionUtil.check(this@SleepWelcomeActivity)

            withContext(Dispatchers.Main) {
                when (permissionResult) {
                    PermissionResult.PERMISSION -> {
                        // 用户已授权权限，跳转睡眠记录页
                        jumpSleepRecording(OpenFrom.Auth)
                    }

                    PermissionResult.GOOGLE -> {
                        // 有GMS，跳转开启Google权限页
                        jumpSleepPermissionGoogle(OpenFrom.Tip)
                    }

                    PermissionResult.SYSTEM -> {
                        // 无GMS，跳转系统权限页
                        jumpSleepPermissionSystem(OpenFrom.Tip)
                    }
                }

                // Finishes after any of the three branches, so back from the next screen does not
                // return here.
                finish()
            }
        }
    }
}
