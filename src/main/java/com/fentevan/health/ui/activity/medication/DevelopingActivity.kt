/*
 * Shows a placeholder page for a feature whose display name arrives in the "From" extra. That name
 * also sets the title. When VipManager.checkVipExpiry() returns false, a reward panel is shown.
 * Tapping it plays a rewarded ad, then opens the step screen if the name matches the walk string,
 * and the sleep screen otherwise. Back navigation first shows an interstitial picked by the same
 * name test. The dismissal callback sets finishAllowed before re-dispatching back, so the next
 * pass closes the screen.
 */
package com.fentevan.health.ui.activity.medication

import ads.helper.AdHelper
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityDevelopingBinding
import com.fentevan.health.ui.base.ToolbarActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.api.UserSession as VipManager
import app.upgrade.AdCallbackBase
import com.fentevan.health.ui.activity.sleep.SleepHomeActivity as SleepActivity
import com.fentevan.health.ui.activity.step.StepActivity as WalkActivity

class DevelopingActivity : ToolbarActivity<BaseViewModel, ActivityDevelopingBinding>() {

    /**
     * Stays false until the back interstitial is dismissed. Once true, onBackPressed goes straight
     * to super, with no further ad.
     */
    var finishAllowed = false

    override fun initView(savedInstanceState: Bundle?) {

        val funcName = intent.getStringExtra("From").orEmpty()
        setTitle2(funcName)

        binding.apply {
            llReward.isVisible = VipManager.checkVipExpiry().not()
            // When the panel is hidden, the body text switches to the stay-tuned message.
            llReward.takeIf { it.isVisible }
                ?: run { tvContent.text = getString(R.string.blood_pressure_staytunedcontent1) }
            llReward.setOnClickListener {
                if (getString(R.string.blood_pressure_walk) == funcName) {
                    AdHelper.showReward(
                        this@DevelopingActivity,
                        "Health_StepCounter",
                        object : AdCallbackBase() {
                            override fun onReward(rewarded: Boolean, value: Double) {
                                // The target screen opens only when the ad reports a granted
                                // reward.
                                if (rewarded) startActivity(Intent(this@DevelopingActivity,
                                    WalkActivity::class.java))
                            }

                        }
                    )
                } else {
                    AdHelper.showReward(
                        this@DevelopingActivity,
                        "Health_Sleep",
                        object : AdCallbackBase() {
                            override fun onReward(rewarded: Boolean, value: Double) {
                                if (rewarded) startActivity(Intent(this@DevelopingActivity,
                                    SleepActivity::class.java))
                            }

                        }
                    )
                }
            }
        }

        lifecycleScope.launch(Dispatchers.IO) {

        }
    }

    override fun onBackPressed() {

        // finishAllowed is set before back is re-dispatched, so any repeated onBackPressed call
        // finishes instead of showing another ad.
        val loadListener = object {
            fun onAdDismissed() {
                finishAllowed = true
                onBackPressedDispatcher.onBackPressed()
            }
        }


        if (finishAllowed) {
            super.onBackPressed()
        } else if (getString(R.string.blood_pressure_walk) == intent.getStringExtra("From")) {
            AdHelper.showSupplementInterstitial(
                this@DevelopingActivity, "Health_StepCounter_Back", true
            ) { loadListener.onAdDismissed() }
        } else {
            AdHelper.showSupplementInterstitial(
                this@DevelopingActivity, "Health_Sleep_Back", true
            ) { loadListener.onAdDismissed() }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
