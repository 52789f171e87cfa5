/*
 * Shows the intro page of a quiz topic that arrives in the intent as a QuizModuleList parcelable,
 * and finishes at once if the extra is missing. initView fills the header image, title,
 * description, duration and question count, and stores the topic in the view model. It then wires
 * the back, share, view-result and start buttons. Each onResume calls viewModel.invokeCheck, and
 * the view model's Boolean live data switches the start label and shows or hides the view-result
 * button. onCreate makes the system bars transparent before the base class runs, and a UiEvent
 * received here finishes the screen.
 */
package com.fentevan.health.ui.activity.quiz

import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import app.loading.setDebouncedClickListener
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityHealthQuizTopicInfoBinding
import com.fentevan.health.network.entity.resp.QuizModuleList
import com.fentevan.health.ui.activity.quiz.viewmodel.HealthQuizTopicInfoViewModel
import com.bumptech.glide.Glide
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.activity.BaseVmVbActivity
import display.dp2px
import app.event.UiEvent
import kotlinx.coroutines.Dispatchers
import viewbinding.setupTransparentSystemBars as makeSystemBarTransparent
import systembar.applyStatusBarTopMargin
import tint.tintTo
import tracking.logEvent
import tracking.logEventWithParams
import tracking.logSummaryEvent

class HealthQuizTopicInfoActivity :
    BaseVmVbActivity<HealthQuizTopicInfoViewModel, ActivityHealthQuizTopicInfoBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        "Sum_SleepTest_Use".logSummaryEvent()
        binding.toolbar.applyStatusBarTopMargin(0)
        // The typed getParcelableExtra overload exists from API 33 (TIRAMISU); older versions use
        // the untyped call. A null from either goes to the run block, which finishes and returns
        // from initView, so nothing below runs.
        val quizTopic: QuizModuleList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("intent_key_quiz_module_info", QuizModuleList::class.java)
        } else {
            intent.getParcelableExtra("intent_key_quiz_module_info")
        } ?: run {
            finish()
            return
        }

        // A missing source is logged as Home.
        val from = intent.getStringExtra("from") ?: "Home"
        "HealthTest_QuizHome_Show".logEventWithParams("from" to from, "style" to quizTopic.getAgentStyle())
        // Stored on the view model because the view-result click reads the topic from there rather
        // than from this local.
        viewModel.quizTopicInfo = quizTopic

        binding.sourceImage.tintTo(ContextCompat.getColor(binding.sourceImage.context, R.color.white60))
        Glide.with(binding.headImage).load(quizTopic.imgUrl).into(binding.headImage)
        binding.titleText.text = quizTopic.getHealthQuizTitle()
        binding.contentText.text = quizTopic.content
        // Both numbers are turned into strings before being formatted into the resource strings.
        binding.minsText.text = getString(R.string.blood_pressure_Test6, quizTopic.costMinute.toString())
        binding.questionsText.text = getString(R.string.blood_pressure_Test1, quizTopic.questionCount.toString())

        binding.backImage.setDebouncedClickListener {
            onBackPressed()
        }
        binding.sourceImage.setDebouncedClickListener {
            "HealthTest_QuizHome_Share_Click".logEvent(false)
            // Unlike the result screens, this passes HealthTestType.HEALTH with 30dp and 10dp
            // alternating across the four size arguments.
            QuizTestUtil.surveyWebview(
                this,
                HealthTestType.HEALTH, false, getString(R.string.blood_pressure_Test7),
                dp2px(30),
                dp2px(10),
                dp2px(30),
                dp2px(10)
            )
        }
        binding.lookResultText.setDebouncedClickListener {
            "HealthTest_QuizHome_ResultRetest_Click".logEvent(false)
            // Opens the result for the stored topic and finishes, so this intro page leaves the
            // back stack.
            QuizTestUtil.goResult(this, viewModel.quizTopicInfo)
            finish()
        }
        binding.startText.setDebouncedClickListener {
            "HealthTest_QuizHome_Start_Click".logEvent(false)
            QuizTestUtil.goTest(this, "Test_Home")
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.invokeCheck()
    }

    override fun observeViewModel() {
        viewModel.liveData.observe(this) {
            // When true, the label becomes LB_start and the view-result button shows; when false,
            // the label is start and the button hides.
            binding.startText.setText(if (it) R.string.LB_start else R.string.start)
            binding.lookResultText.isVisible = it
        }

        val core = ApplicationScopeViewModelProvider.a()
        core.b(this, UiEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate) { _: UiEvent ->
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the transparent bars are set before any base-class
        // setup runs.
        window.makeSystemBarTransparent()
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        // The back click is logged only after the default back handling has run.
        super.onBackPressed()
        "HealthTest_QuizHome_Back_Click".logEvent(false)
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
