/*
 * Splash entry screen: onCreate may hand off to a replacement app and stop, otherwise it starts
 * analytics, and initView launches the splash routine in a coroutine on the lifecycle scope.
 * jumpToNextActivity sets up the pay client and ads, then forwards the launch intent's extras to
 * the notice guide screen and finishes. onNewIntent repeats the hand-off check and restarts the
 * same routine.
 */
package com.fentevan.health.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import ads.helper.AdHelper
import com.fentevan.health.databinding.ActivitySplashFirstBinding
import com.fentevan.health.ui.base.BaseActivity
import com.bumptech.glide.AppEnvironment
import com.frame.mvvm.base.viewmodel.BaseViewModel
import coroutine.CoroutineLauncher
import app.onboarding.runSplashLaunch
import payhelper.PayHelper
import startup.StartupInitializer
import app.tracking.Analytics

class SplashActivity : BaseActivity<BaseViewModel, ActivitySplashFirstBinding>() {

    companion object {
        init {
            // Created once when the class is loaded
            StartupInitializer()
        }

        @JvmStatic
        fun jumpToNextActivity(activity: SplashActivity) {
            // Makes sure PayHelper's static state is set up before the client starts
            PayHelper.pendingMap

            PayHelper.initPayClient(activity)

            AdHelper.initAds(activity.application, null)
            AdHelper.preloadPlacements(arrayOf(AdHelper.getBannerAdId()))
            // With adValueLevel 2 or 3 the interstitial is preloaded with an empty placement
            // string; any other level uses the fixed id.
            AdHelper.preloadInterstitial(
                activity, if (AdHelper.adValueLevel == 2 || AdHelper.adValueLevel == 3) {
                    ""
                } else {
                    "IAD_PUB_1003904"
                }
            )

            val intent = Intent()
            intent.setClass(activity, BPHTNoticeGuideActivity::class.java)
            // Copies the splash intent's extras so whatever data launched the app reaches the next
            // screen.
            intent.putExtras(activity.intent)
            activity.startActivity(intent)
            // Finishing removes the splash from the back stack, so pressing back on the guide
            // screen does not return here.
            activity.finish()
        }
    }

    val delayMillis = 800L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppEnvironment.openReplacementApp(this)) {
            Log.e("APP_STOP", "APP_STOP: jumpToNewApp")
            // Returning here skips the analytics setup for this launch.
            return
        }
        Analytics.initialize(application)
        Analytics.onAppLaunch(application)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (AppEnvironment.openReplacementApp(this)) {
            Log.e("APP_STOP", "APP_STOP: jumpToNewApp")
            return
        }
        // No saved state applies to a new intent, so null is passed and the splash routine runs
        // again.
        initView(null)
    }

    override fun initView(savedInstanceState: Bundle?) {
        CoroutineLauncher.launch(lifecycleScope, null, 0, { runSplashLaunch(this@SplashActivity) }, 3)
    }

    override fun needsLifecycleBinding(): Boolean = false
}
