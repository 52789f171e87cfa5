/*
 * Runs a vertical variant of the age and gender step, with an age row and three gender options:
 * male, female and other. initView sets the same default birthday, push-extra logging and guide or
 * confirm layout as the horizontal screen. It also switches the toolbar title between Age and
 * Gender while scrolling. selectedIndex has no setter, so the selectIcon indicator moves only when
 * moveIndicator runs, which onStart schedules after a delay. goNext is identical to the horizontal
 * screen's: an optional interstitial then MainActivity in guide mode, otherwise finish.
 */
package com.fentevan.health.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.postDelayed
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityGenderSelectVerBinding
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.base.ToolbarActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import ads.helper.AdHelper
import app.msg.JsonParser
import app.util2.DateUtil
import app.torvimex.chat.DeeplinkKeys
import app.loading.setDebouncedClickListener
import app.onboarding.GenderSelectAnimator
import app.onboarding.GenderSelectClickListener
import app.onboarding.GenderSelectHandler
import app.network.api.Gender
import app.network.api.UserSession
import app.remoteconfig.RemoteConfigHelper
import app.settings.AppPrefs
import app.tracking.Analytics as FirebaseManager
import java.util.Calendar
import java.util.Date

/**
 * 新用户
 */

class GenderSelectVerActivity : ToolbarActivity<BaseViewModel, ActivityGenderSelectVerBinding>() {
    companion object{
        const val REQUEST_CODE = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        AppPrefs.hideEnterNewUserGuide()
        getViewBinding().run {
            // A stored birth time of 0 means none. The default becomes now minus
            // UserSession.getDefaultAge() years.
            if (birthdayMillis == 0L) {
                // default birthday: the default age in years before now
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.YEAR, UserSession.getDefaultAge() * -1)
                birthdayMillis = calendar.timeInMillis
            }
            intent?.getStringExtra("key_push_from_in")?.let {
                JsonParser.getInstance().fromJson(Pair::class.java, it)
                        .let { any ->
                            val str = Pair(first = "Style", second = (if (DeeplinkKeys.fromDeeplink) "Deeplink" else "Organic"))
                            val str1 = Pair(first = "Function", second = any.second.toString())
                            val str2 = Pair(first = "From", second = any.first.toString())
                            FirebaseManager.logEvent("NewUserGuide_Gender_Show", str, str1, str2)
                        }
            }

            setTitle2(getString(R.string.blood_pressure_Age))
            if (MainActivity.sPaused) {
                applyToolbarStyle(this@GenderSelectVerActivity)
            } else {
                skipButton.visibility = View.GONE
                okButton.text = getString(R.string.blood_pressure_Confirm)
            }
            // Unlike the horizontal screen, this one shows the birth date itself, formatted with
            // the pattern yyyy.MMM dd, rather than the age.
            beBornText.text = DateUtil.formatDateWithPattern(Date(birthdayMillis), "yyyy.MMM dd")
            // Codes 0, 1 and 2 are the male, female and other options, and 3 and 4 are OK and
            // skip, all handled by GenderSelectClickListener.
            maleBg.setDebouncedClickListener(GenderSelectClickListener(this@GenderSelectVerActivity,0))
            femaleBg.setDebouncedClickListener(GenderSelectClickListener(this@GenderSelectVerActivity,1))
            otherBg.setDebouncedClickListener(GenderSelectClickListener(this@GenderSelectVerActivity,2))
            ageBg.setDebouncedClickListener(GenderSelectHandler(this@GenderSelectVerActivity,this,0))
            okButton.setDebouncedClickListener(GenderSelectClickListener(this@GenderSelectVerActivity,3))
            skipButton.setDebouncedClickListener(GenderSelectClickListener(this@GenderSelectVerActivity,4))

            // On every scroll change, ageBg.top is compared with a fixed 80 px. Below 80 the title
            // shows Gender; otherwise it shows Age.
            scroll.setOnScrollChangeListener { _, _, _, _, _ ->
                val titleHeight : Int = 80
                if (ageBg.top < titleHeight ) {
                    setTitle2(getString(R.string.blood_pressure_Gender))
                } else {
                    setTitle2(getString(R.string.blood_pressure_Age))
                }
            }

        }
    }

    override fun onStart() {
        super.onStart()
        getViewBinding().run {
            // moveIndicator uses the laid-out top positions of the option views, and it runs 500
            // ms after onStart rather than at once.
            root.postDelayed(500){
                moveIndicator()
            }
        }
    }

    var birthdayMillis = AppPrefs.birthTime
    /**
     * Plain field: assigning it does not move the indicator, so moveIndicator has to be called
     * afterwards.
     */
    var selectedIndex = AppPrefs.gender
    fun goNext() {
        if (MainActivity.sPaused) {
            val intent =
                    Intent().apply {
                        setClass(this@GenderSelectVerActivity, MainActivity::class.java)
                        putExtras(this@GenderSelectVerActivity.intent)
                    }
            // The ad is requested only when the launch is not from a deeplink and the remote flag
            // UserGuid_AD_Show is exactly 1.
            val isShowAd =
                    !DeeplinkKeys.fromDeeplink && RemoteConfigHelper.getLong("UserGuid_AD_Show") == 1
            AdHelper.showSupplementInterstitial(
                    this@GenderSelectVerActivity,
                    "Age_Select",
                    isShowAd
            ) { _, _ ->
                this@GenderSelectVerActivity.startActivity(intent)
                this@GenderSelectVerActivity.finish()
            }
        } else {
            finish()
        }
    }

    /**
     * The target translationY is the chosen option's top minus maleBg.top, so male always gives 0.
     * For example, maleBg.top 100 and femaleBg.top 260 give 160 px for female. Male is matched
     * through Gender.Male.value, female through the literal 1, and any other value goes to the
     * other option.
     */
    fun moveIndicator() {
        val binding = getViewBinding()
        if (selectedIndex == Gender.Male.value) {
            binding.selectIcon.animate().setDuration(300)
                    .setListener(GenderSelectAnimator(binding, 0))
                    .translationY((binding.maleBg.top - binding.maleBg.top).toFloat())
        } else if (selectedIndex == 1) {
            binding.selectIcon.animate().setDuration(300)
                    .setListener(GenderSelectAnimator(binding, 1))
                    .translationY((binding.femaleBg.top - binding.maleBg.top).toFloat())
        }  else {
            binding.selectIcon.animate().setDuration(300)
                    .setListener(GenderSelectAnimator(binding, 2))
                    .translationY((binding.otherBg.top - binding.maleBg.top).toFloat())
        }
    }
}
