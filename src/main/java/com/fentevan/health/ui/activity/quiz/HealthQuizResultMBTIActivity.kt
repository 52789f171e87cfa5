/*
 * Shows an MBTI quiz result. It follows the general result screen's full-screen setup and back,
 * share and retest wiring, but always asks the view model for type 1. It shows the result through
 * two RecyclerViews backed by inner BaseQuickAdapter subclasses. When the view model's lazyValue
 * live data changes, the type list is refilled from quizResult.analysis and the value is passed to
 * MbtiResultHandler. Back goes through an interstitial ad and, when opened from the answering
 * flow, hands on a UiEvent; a UiEvent received here finishes the screen.
 */
package com.fentevan.health.ui.activity.quiz

import app.quiz2.MbtiResultHandler
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import ads.helper.AdHelper as AdManager
import app.loading.setDebouncedClickListener
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityHealthQuizResultMbtiBinding
import com.fentevan.health.network.entity.resp.Analysis
import com.fentevan.health.ui.activity.quiz.viewmodel.HealthQuizResultViewModel
import com.fentevan.health.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.fentevan.health.ui.base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import display.dp2px
import app.event.UiEvent
import kotlinx.coroutines.Dispatchers
import systembar.applyStatusBarTopMargin
import systembar.makeFullScreen
import tracking.logEvent

class HealthQuizResultMBTIActivity :
    BaseActivity<HealthQuizResultViewModel, ActivityHealthQuizResultMbtiBinding>() {
    /**
     * Overwritten in initView from the "from" extra; only the value Test_Answering changes what
     * onBackPressed does.
     */
    var from: String = "Test_Answering"

    private val type by lazy {
        intent.getIntExtra("intent_key_type", DEFAULT_MODE)
    }

    override fun initView(savedInstanceState: Bundle?) {
        com.bumptech.glide.CommonUtils.setLightStatusBar(this, !isNightMode())
        makeFullScreen()
        binding.toolbar.applyStatusBarTopMargin(0)
        from = intent.getStringExtra("from") ?: "Test_Answering"
        // The type is fixed at 1 here instead of being read from the intent.
        viewModel.initResultList(1, true)


        binding.backImage.setDebouncedClickListener {
            "HealthTest_Result_Back_Click".logEvent(false)
            onBackPressed()
        }
        binding.sourceImage.setDebouncedClickListener {
            "HealthTest_Result_Share_Click".logEvent(false)
            // The share call passes HealthTestType.MBTI and uses 48dp for all four trailing size
            // arguments.
            dp2px(48).let { it1 ->
                QuizTestUtil.surveyWebview(
                    this,
                    HealthTestType.MBTI, false, getString(R.string.blood_pressure_Test7),
                    it1,
                    it1,
                    it1,
                    it1
                )
            }
        }


        binding.reTestText.setDebouncedClickListener {
            "HealthTest_Result_Retest_Click".logEvent(false)
            // Starts a new MBTI run with source Test_Result and finishes, so the old result is not
            // left behind it.
            QuizTestUtil.startMbti(this, "Test_Result")
            finish()
        }

        // Reading typeAdapter and featureAdapter here is their first access, which creates the
        // lazy instances. Nested scrolling is turned off on both lists.
        binding.typeListView.adapter = typeAdapter
        binding.typeListView.isNestedScrollingEnabled = false
        binding.characterListView.adapter = featureAdapter
        binding.characterListView.isNestedScrollingEnabled = false

        // Adds 6dp divider spacing between character items; the third argument is passed as null.
        binding.characterListView.addItemDecoration(
            VerticalDivideLineItemDecoration(
                this,
                dp2px(6),
                null
            )
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.lazyValue.value.liveData.observe(this) {
            // The list comes from viewModel.quizResult, not from the observed value; if quizResult
            // or its analysis is null, null goes to setList.
            typeAdapter.setList(viewModel.quizResult?.analysis)
            MbtiResultHandler(this, 0).invoke(it)
        }
        val core = ApplicationScopeViewModelProvider.a()
        core.b(this, UiEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate) { _: UiEvent ->
            finish()
        }
    }

    override fun onBackPressed() {
        "HealthTest_Result_Back_Click".logEvent(false)
        AdManager.showInterstitialNow(this, "HealthTest_HalfWayReturn") {
            // While the quiz flow is still open, ask it to close; otherwise just go back
            if (from == "Test_Answering") {
                val core = ApplicationScopeViewModelProvider.a()
                core.d(UiEvent::class.java.name, UiEvent())
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * These are public lazy adapters, created when initView first assigns them to their lists.
     */
    val typeAdapter by lazy {
        RvTypeAdapter()
    }

    val featureAdapter by lazy {
        RvFeatureAdapter()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Starts with no data. It binds each Analysis item's tip, tipTitle and tipDesc to the three
     * text views of item_quiz_mbti_type.
     */
    inner class RvTypeAdapter : BaseQuickAdapter<Analysis, BaseViewHolder>(R.layout.item_quiz_mbti_type, null) {
        override fun convert(holder: BaseViewHolder, item: Analysis) {
            holder.setText(R.id.tvTip, item.tip)
            holder.setText(R.id.tvTypeTitle, item.tipTitle)
            holder.setText(R.id.tvTypeContent, item.tipDesc)
        }
    }

    /**
     * Each item is a plain string shown in tvCharacter of item_quiz_mbti_character.
     */
    inner class RvFeatureAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_quiz_mbti_character, null) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvCharacter, item)
        }
    }
}
