/*
 * Full-screen page shown when there is no network. Its button opens the system wireless settings.
 * Each onResume, including the first one and every return from settings, checks the connection
 * again and leaves the page as soon as it is up.
 */
package com.fentevan.health.ui.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import com.fentevan.health.databinding.ActivityNotNetBinding
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.base.BaseActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.loading.setDebouncedClickListener
import network.isNetConnected
import screen.setTranslucentWindow
import app.tracking.Analytics

/**
 * 无网络页
 */
class NotNetActivity : BaseActivity<BaseViewModel, ActivityNotNetBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        setTranslucentWindow(window)
        //埋点start
        Analytics.logEvent("FullScreen_Not_Net_Show", false)
        binding.tvGo.setDebouncedClickListener {
            goSetting()
        }
    }

    override fun onResume() {
        super.onResume()
        fun goNextActivity() {
            // If MainActivity is paused, the app restarts through SplashActivity with this page's
            // extras passed on; otherwise this page just closes and the activity beneath it shows.
            if (MainActivity.sPaused) {
                val intent = Intent()
                intent.setClass(this@NotNetActivity, SplashActivity::class.java)
                intent.putExtras(getIntent())
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        }
        if (isNetConnected()) {
            goNextActivity()
        }
    }


    /** Opens the system's network settings, where the user can switch on Wi-Fi or mobile data. */
    private fun goSetting() {
        startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
    }

    override fun onBackPressed() {
        //不能返回
    }

    companion object {
        const val defaultValue = 0
    }
}
