/*
 * Shows a general quiz result. initView makes the window full screen, reads the quiz type from the
 * intent and asks HealthQuizResultViewModel to build the result list. It then wires the back,
 * share, sleep-record and retest buttons. Each value from the view model's lazyValue live data
 * goes to QuizResultClickHandler. Back navigation first shows an interstitial ad, and its lambda
 * chooses between handing on a UiEvent and the default back behaviour, based on from. A UiEvent
 * received here finishes the screen.
 */
package com.fentevan.health.ui.activity.quiz

import app.quiz2.QuizResultClickHandler
import com.fentevan.health.ui.activity.quiz.QuizTestUtil
import com.fentevan.health.ui.activity.quiz.QuizTestUtil as QuizTopicUtil
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import ads.helper.AdHelper as AdManager
import app.loading.setDebouncedClickListener
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityHealthQuizResultBinding
import com.fentevan.health.ui.activity.quiz.viewmodel.HealthQuizResultViewModel
import com.fentevan.health.ui.base.BaseActivity
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import display.dp2px
import app.event.UiEvent
import kotlinx.coroutines.Dispatchers
import systembar.applyStatusBarTopMargin
import systembar.makeFullScreen
import tracking.logEvent

class HealthQuizResultActivity :
    BaseActivity<HealthQuizResultViewModel, ActivityHealthQuizResultBinding>() {
    /**
     * True whenever the intent carries any string under this key; the string itself is never read.
     */
    private val noAdFrom by lazy {
        intent.getStringExtra("intent_key_no_ad_from") != null
    }

    /**
     * Names the entry point. It defaults to Test_Answering and is overwritten in initView from the
     * "from" extra; onBackPressed uses it to decide how to leave.
     */
    var from: String = "Test_Answering"

    /**
     * Falls back to DEFAULT_MODE (0), while initView and the click handlers read the same extra
     * with a fallback of 1.
     */
    private val type by lazy {
        intent.getIntExtra("intent_key_type", DEFAULT_MODE)
    }

    override fun initView(savedInstanceState: Bundle?) {
        com.bumptech.glide.CommonUtils.setLightStatusBar(this, !isNightMode())
        makeFullScreen()
        binding.toolbar.applyStatusBarTopMargin(0)
        from = intent.getStringExtra("from") ?: "Test_Answering"
        // A missing type extra gives 1 here, so initResultList always gets a type.
        val quizType = intent.getIntExtra("intent_key_type", 1)
        viewModel.initResultList(quizType, true)

        binding.backImage.setDebouncedClickListener {
            "HealthTest_Result_Back_Click".logEvent(false)
            onBackPressed()
        }
        binding.sourceImage.setDebouncedClickListener {
            "HealthTest_Result_Share_Click".logEvent(false)
            // The same 48dp value is passed for all four trailing size arguments of surveyWebview.
            dp2px(48).let { it1 ->
                QuizTestUtil.surveyWebview(
                    this,
                    intent.getIntExtra("intent_key_type", 1),
                    false,
                    getString(R.string.blood_pressure_Test7),
                    it1,
                    it1,
                    it1,
                    it1
                )
            }
        }
        binding.recordView.setDebouncedClickListener {
            "HealthTest_Result_Sleep_Click".logEvent(false)
            QuizTestUtil.goToSleepWithCheck(this)
        }

        binding.reTestText.setDebouncedClickListener {
            "HealthTest_Result_Retest_Click".logEvent(false)
            // Restarts the quiz of the same type with source Test_Result, then finishes so this
            // result does not stay in the back stack.
            QuizTopicUtil.goTopicWithCheckLogin(this, intent.getIntExtra("intent_key_type", 1), "Test_Result")
            finish()
        }

        // The score view is always set to a fixed 100, with the flag false, whatever the result.
        binding.scoreProgress.setCurrentNum(100f, false)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.lazyValue.value.liveData.observe(this) {
            QuizResultClickHandler(this, 4).invoke(it)
        }
        val core = ApplicationScopeViewModelProvider.a()
        // Any UiEvent delivered here finishes the screen; it is registered from CREATED on
        // Main.immediate.
        core.b(this, UiEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate) { _: UiEvent ->
            finish()
        }
    }

    override fun onBackPressed() {
        "HealthTest_Result_Back_Click".logEvent(false)
        // Navigation waits for the ad lambda, so nothing below runs until showInterstitialNow
        // invokes it.
        AdManager.showInterstitialNow(this, "HealthTest_HalfWayReturn") {
            // From the answering flow, a UiEvent is handed to core.d instead of the default back
            // handling; every other source goes back normally.
            if (from == "Test_Answering") {
                val core = ApplicationScopeViewModelProvider.a()
                core.d(UiEvent::class.java.name, UiEvent())
            } else {
                super.onBackPressed()
            }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
