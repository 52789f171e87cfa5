/*
 * A screen where the user picks pressure, heart rate or blood sugar as their focus, or skips,
 * before moving on to the main screen. initView logs a show event, fades in the title, sends the
 * three choice views and skip to one shared handler, and loads a native ad. The handler maps the
 * choice to a record key and rewrites the incoming source extra to carry that key. It then logs
 * the choice, records it, and routes to MainActivity with this activity's extras. The ad callback
 * asks for a new ad on reload and hides the ad area when told to.
 */
package com.fentevan.health.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ads.base.model.NativeViewType
import com.fentevan.health.databinding.ActivityFunctionSelectBinding
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.base.BaseActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.msg.JsonParser as JsonUtils
import launch.LaunchIntentAction
import adrouter.AppRouter
import session.SessionManager
import clicks.setClickAction
import app.tracking.Analytics as Tracker
import common.ViewEffects
import guide.FunctionGuide
import guide.FunctionGuide.FunctionType
import adcallback.AdCallbackBase
import statusbar.StatusBarHelper
import settings.AppSettings
import reading.ReadingType

class FunctionSelectActivity : BaseActivity<BaseViewModel, ActivityFunctionSelectBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        AppSettings.refresh()
        StatusBarHelper.setLight(window, true)
        // The extra holds a JSON-encoded pair, and only its first element is reported as the From
        // source.
        intent?.getStringExtra("key_push_from_in")?.let {
            val pairFrom = JsonUtils.gson().fromJson(it, Pair::class.java)
            Tracker.track("NewUserGuide_Function_Select_Show", "From" to pairFrom.first.toString())
        }
        with(viewBinding()) {
            ViewEffects.fadeInEffect(tvTitle, 0)

            ivPressure.setClickAction {
                (this@FunctionSelectActivity).onFunctionSelected(FunctionType.Pressure)
            }
            ivHeart.setClickAction {
                (this@FunctionSelectActivity).onFunctionSelected(FunctionType.HeartRate)
            }
            ivSugar.setClickAction {
                (this@FunctionSelectActivity).onFunctionSelected(FunctionType.BloodSugar)
            }

            tvSkip.setClickAction {
                (this@FunctionSelectActivity).onFunctionSelected(null)
            }

            showNativeAd(this)
        }
    }

    private fun FunctionSelectActivity.onFunctionSelected(functionType: FunctionType?) {

        // Skip arrives as null and falls back to the pressure key, which matches the pressure
        // default selected below.
        val screenName = when (functionType) {
            FunctionType.Pressure -> ReadingType.Pressure.recordKey
            FunctionType.HeartRate -> ReadingType.HeartRate.recordKey
            FunctionType.BloodSugar -> ReadingType.Sugar.recordKey
            else -> ReadingType.Pressure.recordKey
        }
        val entrance = "Function" to screenName
        // The source pair is written back as (original first, screenName) on this activity's
        // intent, so the extras copied into the MainActivity intent carry the chosen screen. from
        // stays null when the extra is absent.
        val from = intent?.getStringExtra("key_push_from_in")?.let {
            val pairFrom = JsonUtils.gson().fromJson(it, Pair::class.java)
            intent.putExtra("key_push_from_in", JsonUtils.gson().toJson(pairFrom.first to screenName))
            "From" to pairFrom.first.toString()
        }
        // A chosen type is logged as continue and selected. Skipping is logged separately and
        // selects pressure.
        functionType?.let {
            Tracker.track("NewUserGuide_Function_Continue_Click", entrance, from)
            FunctionGuide.select(functionType)
        } ?: let {
            Tracker.track("NewUserGuide_Function_Skip_Click", entrance, from)
            FunctionGuide.select(FunctionType.Pressure)
        }
        val intent = Intent()
        val key = "Function_Select"
        SessionManager.reset()
        AppSettings.refresh()
        intent.setClass(this, MainActivity::class.java)
        // Copies all extras from the launching intent, including the rewritten source pair, into
        // the new intent.
        intent.putExtras(this.getIntent())
        // The launch is not started here; it is handed to AppRouter as a LaunchIntentAction under
        // the Function_Select key.
        AppRouter.navigate(this, key, false, launchAction = LaunchIntentAction(this,intent))
    }

    /**
     * Requests the Function_Select native ad into the included ad container, with a callback tied
     * to this activity.
     */
    fun showNativeAd(binding: ActivityFunctionSelectBinding) {
        AppRouter.showNative(
            binding.includeAd.rlAd,
            NativeViewType.Native1,
            "Function_Select",
            object : AdCallbackBase() {
                // A reload calls this method again with the same binding, which creates a fresh
                // callback each time.
                override fun reloadAd() {
                    this@FunctionSelectActivity.showNativeAd(binding)
                }

                // Reports the activity as alive only while it is neither finishing nor destroyed.
                override fun isActivityAlive(): Boolean = !this@FunctionSelectActivity.run { isFinishing || isDestroyed }

                override fun hideAdView() {
                    binding.includeAd.root.visibility = View.GONE
                }

                // A failed load only makes the placeholder INVISIBLE, so it keeps its layout
                // space. hideAdView instead collapses the whole include with GONE.
                override fun onAdLoadFailed(errorCode: Int?) {
                    binding.includeAd.adPlaceholder.visibility = View.INVISIBLE
                }
            }
        )
    }

}
