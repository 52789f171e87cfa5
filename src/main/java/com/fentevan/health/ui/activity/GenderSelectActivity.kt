/*
 * Runs the age and gender step of the new-user guide. initView decides whether to set retention
 * data, fills in a default birthday when none is stored and logs a show event when launched with a
 * push extra. It then picks between the guide layout (MainActivity.sPaused true) and a plain
 * confirm layout, and wires the views to shared handler classes that tell views apart by integer
 * codes. The public birthdayMillis and selectedIndex hold the current choice. Assigning
 * selectedIndex calls toggleSlider, which slides ivSelectGender between the male position,
 * translationX 0, and the female position. goNext either shows an interstitial and opens
 * MainActivity, or simply finishes.
 */
package com.fentevan.health.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityGenderSelectBinding
import com.fentevan.health.model.PushObject
import com.fentevan.health.model.RetentionData
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.base.ToolbarActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import ads.helper.AdHelper
import app.msg.DisplayUtils
import app.msg.JsonParser
import app.util2.DateUtil
import app.torvimex.chat.DeeplinkKeys
import app.loading.setDebouncedClickListener
import app.onboarding.AdVisibilityHandler
import app.onboarding.GenderBindingClickHandler
import app.onboarding.GenderDateHandler
import app.onboarding.GenderSelectAnimatorListener
import app.onboarding.GenderSelectClickHandler
import app.onboarding.GenderSwitchAnimator
import app.network.api.Gender
import app.network.api.UserSession
import app.remoteconfig.RemoteConfigHelper
import analytics.ServerTimeInterceptor
import app.settings.AppPrefs
import app.tracking.Analytics as FirebaseManager
import app.ui.dpToPx
import java.util.Calendar
import java.util.Date

// new user guide - age and gender selection
class GenderSelectActivity : ToolbarActivity<BaseViewModel, ActivityGenderSelectBinding>() {
    companion object {
        const val REQUEST_CODE = 0
        /**
         * Male and female views always take opposite selected states, so exactly one side looks
         * selected.
         */
        fun setGenderSelected(binding: ActivityGenderSelectBinding, isSelectMale: Boolean) {
            binding.tvMale.isSelected = isSelectMale
            binding.tvMaleName.isSelected = isSelectMale
            binding.tvFemale.isSelected = !isSelectMale
            binding.tvFemaleName.isSelected = !isSelectMale
            binding.checkMale.isSelected = isSelectMale
            binding.checkFeMale.isSelected = !isSelectMale
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // True when a MainActivity instance is in DisplayUtils' activity list. If reading that
        // list throws, it falls back to !MainActivity.sPaused. When it is false, the ad loader
        // gets RETENTION_2 retention data.
        val isNativeAdLoaded = try {
            (DisplayUtils.getActivityList().any { it.javaClass == MainActivity::class.java })
        } catch (e: Exception) {
            !MainActivity.sPaused
        }
        if (!isNativeAdLoaded) {
            AdHelper.adLoader.retentionData = RetentionData(PushObject.RETENTION_2)
        }

        AppPrefs.hideEnterNewUserGuide()
        if (birthdayMillis == 0L) {
            // default birthday: the default age in years before now
            val calendar = Calendar.getInstance()
            // For example, if getDefaultAge() returns 30, the calendar moves from now to the same
            // instant 30 years earlier.
            calendar.add(Calendar.YEAR, UserSession.getDefaultAge() * -1)
            birthdayMillis = calendar.timeInMillis
        }
        // The push extra is JSON for a Pair. Its second value is logged as Function and its first
        // as From, and Style records whether the launch came from a deeplink. No event is logged
        // without the extra.
        intent?.getStringExtra("key_push_from_in")?.let {
            JsonParser.getInstance().fromJson(Pair::class.java, it).let { any ->
                val str = Pair(first = "Style", second = (if (DeeplinkKeys.fromDeeplink) "Deeplink" else "Organic"))
                val str1 = Pair(first = "Function", second = any.second.toString())
                val str2 = Pair(first = "From", second = any.first.toString())
                FirebaseManager.logEvent("NewUserGuide_Gender_Show", str, str1, str2)
            }
        }

        getViewBinding().run {
            setTitle2(getString(R.string.blood_pressure_Age))
            // The same flag decides goNext. When true, the screen is part of the guide and keeps
            // skip and title. When false, skip and title are hidden and OK reads Confirm.
            if (MainActivity.sPaused) {
                applyToolbarStyle(this@GenderSelectActivity)
            } else {
                tvSkip.visibility = View.GONE
                tvOk.text = getString(R.string.blood_pressure_Confirm)
                tvTitle.visibility = View.GONE
            }
            ivSelectGender.isSelected = true
            // Age is measured against the server-corrected time rather than the device clock, from
            // the birthday stored or defaulted above.
            tvBeborn.text = DateUtil.getAge(Date(birthdayMillis), Date(ServerTimeInterceptor.getCorrectedTimeMillis())).toString()//age

            // Codes 1 and 2 select male and female, and 3 and 4 below are OK and skip, all in one
            // handler class. The name labels use a separate handler with codes 0 and 1.
            tvMale.setDebouncedClickListener(GenderSelectClickHandler(this@GenderSelectActivity, 1))
            tvFemale.setDebouncedClickListener(GenderSelectClickHandler(this@GenderSelectActivity, 2))
            tvMaleName.setDebouncedClickListener(GenderBindingClickHandler(this, 0))
            tvFemaleName.setDebouncedClickListener(GenderBindingClickHandler(this, 1))
            ivAgeBg.setDebouncedClickListener(GenderDateHandler(this@GenderSelectActivity, this, 0))
            tvOk.setDebouncedClickListener(GenderSelectClickHandler(this@GenderSelectActivity, 3))
            tvSkip.setDebouncedClickListener(GenderSelectClickHandler(this@GenderSelectActivity, 4))
            AdHelper.showNative(viewAd.rlAd, NativeViewType.Native1, "Age_Select", ShowType.Mix, AdVisibilityHandler(this, 0))
        }
    }

    override fun onStart() {
        super.onStart()
        getViewBinding().run {
            // The work waits for pre-draw because the female position depends on
            // ivSelectGender.width, which is unknown before layout. Passing 0 makes the indicator
            // snap without animating.
            ivSelectGender.doOnPreDraw {
                toggleSlider(0)
            }

        }
    }

    /**
     * Both values start from AppPrefs. A stored birth time of 0 is replaced by the default age in
     * initView.
     */
    var birthdayMillis = AppPrefs.birthTime
    var selectedIndex = AppPrefs.gender
        set(value) {
            field = value
            toggleSlider()
        }
    fun goNext() {
        if (MainActivity.sPaused) {
            val intent = Intent().apply {
                setClass(this@GenderSelectActivity, MainActivity::class.java)
                putExtras(this@GenderSelectActivity.intent)
            }
            // The interstitial is requested only for non-deeplink users when the remote flag
            // UserGuid_AD_Show equals 1. MainActivity is started, and this screen finished, only
            // inside the callback.
            val isShowAd = !DeeplinkKeys.fromDeeplink
                    && RemoteConfigHelper.getLong("UserGuid_AD_Show") == 1
            AdHelper.showSupplementInterstitial(this@GenderSelectActivity, "Age_Select", isShowAd) { _, _ ->
                this@GenderSelectActivity.startActivity(intent)
                this@GenderSelectActivity.finish()
            }
        } else {
            finish()
        }

    }
    /**
     * translationX 0 stands for the male position. The indicator moves only when its position
     * disagrees with selectedIndex; otherwise only the selected states are refreshed. Any
     * selectedIndex other than Gender.Male.value takes the female branch. A duration of 0 snaps
     * and sets the selection at once. Otherwise the listener and update animator get code 0 for
     * male or 1 for female.
     */
    fun toggleSlider(duration:Long = 300) {
        val binding = getViewBinding()
        if (selectedIndex == Gender.Male.value) {
            if (binding.ivSelectGender.translationX != 0f) {
                val start = binding.ivSelectGender.translationX
                if (duration== 0.toLong()) {
                    setGenderSelected(binding, true)
                    binding.ivSelectGender.translationX = 0f
                } else {
                    binding.ivSelectGender.animate()
                            .setDuration(duration)
                            .setListener(GenderSelectAnimatorListener(this@GenderSelectActivity, binding, 0))//animations config
                            .setUpdateListener(GenderSwitchAnimator(binding, start, this@GenderSelectActivity, 0))
                            .translationX(0f)
                }
            } else {
                setGenderSelected(binding, true)//male
            }
        } else {
            if (binding.ivSelectGender.translationX == 0f) {
                // The female offset is the indicator's width plus dpToPx(14). For example, with
                // width 150 px and dpToPx returning 42, end is 192 px.
                val end = binding.ivSelectGender.width + dpToPx(this@GenderSelectActivity,14).toFloat()
                if (duration== 0.toLong()) {
                    setGenderSelected(binding, false)
                    binding.ivSelectGender.translationX = end
                } else {
                    binding.ivSelectGender.animate()
                            .setDuration(duration)
                            .setListener(GenderSelectAnimatorListener(this@GenderSelectActivity, binding, 1))
                            .setUpdateListener(GenderSwitchAnimator(binding, end, this@GenderSelectActivity, 1))
                            .translationX(end)
                }
            } else {
                setGenderSelected(binding, false)
            }

        }
    }

    override fun needsLifecycleBinding(): Boolean {
        return false
    }
}
