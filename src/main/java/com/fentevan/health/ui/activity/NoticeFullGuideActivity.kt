package com.fentevan.health.ui.activity

import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.loading.setDebouncedClickListener
import app.onboarding.NoticeFullGuideBindingClickHandler
import app.onboarding.NoticeFullGuideClickHandler
import com.fentevan.health.databinding.ActivityNoticeGuideFullBinding
import com.fentevan.health.ui.base.BaseActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel

/**
 * Guide page for full-screen reminders: Next opens the system setting, Skip goes on; once the
 * setting is on, the page goes on by itself.
 */
class NoticeFullGuideActivity : BaseActivity<BaseViewModel, ActivityNoticeGuideFullBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvNext.setDebouncedClickListener(NoticeFullGuideClickHandler(this, 0))
        binding.tvSkip.setDebouncedClickListener(NoticeFullGuideClickHandler(this, 1))
        binding.flSet1.setDebouncedClickListener(NoticeFullGuideBindingClickHandler(binding, 0))
        binding.flSet2.setDebouncedClickListener(NoticeFullGuideBindingClickHandler(binding, 1))
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= 34 &&
            getSystemService(NotificationManager::class.java)!!.canUseFullScreenIntent()
        ) {
            goNextPage()
        }
    }

    /** The next start-up screen gets this page's extras, and this page leaves the back stack. */
    fun goNextPage() {
        startActivity(Intent(this, SplashSecondActivity::class.java).putExtras(intent))
        finish()
    }
}
