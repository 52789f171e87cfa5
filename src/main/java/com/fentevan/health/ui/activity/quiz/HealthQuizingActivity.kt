/*
 * Hosts a paged health quiz. It reads the quiz module from the launching intent, asks the view
 * model to load the questions, and builds one pager page per question; each page's fragment finds
 * its own question by index in the shared view model. View-model live data drive the screen: the
 * loading state locks the toolbar back icon and shows a progress bar, a null question set swaps
 * the pager for a retry layout, and result and error states go to QuizingActionHandler with
 * different codes. Page moves and closing arrive as bus events that the page fragments post. A
 * back press outside the error state asks for confirmation first.
 */
package com.fentevan.health.ui.activity.quiz

import app.tracking.Analytics
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.connection.AppContext
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityHealthQuizingBinding
import com.fentevan.health.network.entity.resp.Question
import com.fentevan.health.network.entity.resp.QuizModuleList
import com.fentevan.health.ui.activity.quiz.dialog.HealthQuizSourceDialog
import com.fentevan.health.ui.activity.quiz.fragment.QuizingFragment
import com.fentevan.health.ui.activity.quiz.viewmodel.HealthQuizingViewModel
import com.fentevan.health.ui.base.ToolbarActivity
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import app.dialog.CommonTipDialogBuilder
import app.event.QuizPageSwitchEvent
import kotlinx.coroutines.Dispatchers
import app.loading.ViewLoadingHelper
import app.quiz2.QuizingActionHandler

class HealthQuizingActivity : ToolbarActivity<HealthQuizingViewModel, ActivityHealthQuizingBinding>() {

    /**
     * Built lazily so that resources are ready when it is first used. The 10 dp right margin is
     * converted to pixels by screen density, so density 3 gives 30 px.
     */
    private val layoutParams: LinearLayout.LayoutParams by lazy {
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
            rightMargin = (10 * resources.displayMetrics.density).toInt()
        }
    }

    /**
     * Toolbar icon that opens the quiz source sheet. The sheet gets its text through the
     * KEY_SOURCE argument rather than through a constructor.
     */
    private val imageView: AppCompatImageView by lazy {
        AppCompatImageView(this).apply {
            setImageResource(R.drawable.ic_question_more)
            ViewLoadingHelper.setDebouncedClickListener(this, {
                Analytics.track("HealthTest_Other_Click", false)
                val dialog = HealthQuizSourceDialog()
                dialog.arguments = Bundle().apply {
                    putString(HealthQuizSourceDialog.KEY_SOURCE, getString(R.string.blood_pressure_new29))
                }
                dialog.showSafely(supportFragmentManager)
            })
        }
    }

    override fun getToolbarColor(): Int {
        return R.color.c1_1_start
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each posted result is handed to the action handler with code 2.
        viewModel.stateHolder.resultLiveData.observe(this) {
            Analytics.track("HealthTest_Result_Show", false)
            QuizingActionHandler(this, 2).invoke(Unit)
        }
        // A QuizPageSwitchEvent with dismiss set closes this screen; any other moves the question
        // pager one page back or on.
        val eventBusCore = ApplicationScopeViewModelProvider.getApplicationScopeViewModel()
        eventBusCore.observeEvent(
            this,
            QuizPageSwitchEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { event: QuizPageSwitchEvent ->
            if (event.dismiss) {
                finish()
                return@observeEvent Unit
            }
            QuizingActionHandler(this, 1).invoke(event)
        }
        // A non-null value means a submission is running. The progress bar is shown with a 30000
        // ms value and a callback that cancels submitting, and the toolbar back icon ignores
        // clicks until the value turns null.
        viewModel.stateHolder.loadingLiveData.observe(this) {
            if (it != null) {
                ViewLoadingHelper.showLoading(binding.progressBar, 30000) {
                    viewModel.cancelSubmitting()
                }
                mToolbarBinding.ivToolbarBack.isClickable = false
            } else {
                ViewLoadingHelper.hideLoading()
                mToolbarBinding.ivToolbarBack.isClickable = true
            }
        }
        // A null question set means loading failed, so swiping is disabled and the retry layout
        // covers the pager. Otherwise the pager is refilled, and a missing list is treated as
        // empty.
        viewModel.stateHolder.questionLiveData.observe(this) {
            if (it == null) {
                binding.contentPager.isUserInputEnabled = false
                binding.netErrorBinding.root.visibility = View.VISIBLE
            } else {
                binding.contentPager.isUserInputEnabled = true
                binding.netErrorBinding.root.visibility = View.GONE
                setViewpagerData(it.list.orEmpty())
            }
        }
        // A failed load shows the error layout.
        viewModel.stateHolder.errorLiveData.observe(this) { QuizingActionHandler(this, 3).invoke(it) }

    }

    override fun initViews(savedInstanceState: Bundle?) {
        Analytics.track("HealthTest_Answering_Show", false)
        // API 33 and above use the typed getParcelableExtra; older levels use the untyped form.
        val testInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(INTENT_KEY_QUIZ_MODULE_INFO, QuizModuleList::class.java)
        } else {
            intent.getParcelableExtra<QuizModuleList>(INTENT_KEY_QUIZ_MODULE_INFO)
        }
        // Without module info there is nothing to load, so the screen closes before any view
        // setup.
        if (testInfo == null) {
            finish()
            return
        }
        // Stored on the view model before the first launchQuizReset call at the end of this
        // method.
        viewModel.quizTopicInfo = testInfo
        setTitle2(testInfo.getHealthQuizTitle())
        // Adds the source icon to the toolbar's background container with the shared layout
        // params.
        mToolbarBinding.llBg.addView(imageView, layoutParams)
        binding.netErrorBinding.apply {
            root.setBackgroundColor(ContextCompat.getColor(this@HealthQuizingActivity, R.color.c1_1_start))
            tvGo.text = AppContext.get().applicationContext.getString(R.string.blood_pressure_Refresh)
            // Each retry tap starts the same reset that the screen runs on open.
            ViewLoadingHelper.setDebouncedClickListener(tvGo, {
                viewModel.launchQuizReset()
            })
        }
        viewModel.launchQuizReset()
    }

    /**
     * Installs a new adapter on each call, so a reloaded question set rebuilds every page. Each
     * fragment gets only its index and reads its question from the shared view model.
     */
    private fun setViewpagerData(list: List<Question>) {
        binding.contentPager.apply {
            adapter = object : FragmentStateAdapter(this@HealthQuizingActivity) {

                override fun getItemCount(): Int {
                    return list.size
                }

                override fun createFragment(position: Int): Fragment {
                    return QuizingFragment().apply {
                        arguments = Bundle().apply {
                            putInt(QuizingFragment.KEY_INDEX, position)
                        }
                    }
                }

            }
        }
    }

    /**
     * While the retry layout is visible, back leaves at once. Otherwise a confirm dialog appears:
     * confirming cancels any submission and then finishes, and closing the dialog keeps the user
     * on the quiz.
     */
    override fun onBackPressed() {
        Analytics.track("HealthTest_Answering_Back_Click", false)
        if (binding.netErrorBinding.root.isVisible) {
            super.onBackPressed()
        } else {
            Analytics.track("HealthTest_Retain_Show", false)
            CommonTipDialogBuilder(R.string.blood_pressure_Test14, R.string.blood_pressure_Test19, null)
                .setConfirmButton(R.string.blood_pressure_Confirm) {
                    viewModel.cancelSubmitting()
                    finish()
                }.setCloseButton(R.string.blood_pressure_EditeDialoge_Cancle, null).show2(
                    supportFragmentManager
                )
        }
    }

    companion object {
        const val INTENT_KEY_QUIZ_MODULE_INFO = "intent_key_quiz_module_info"
        const val defaultValue = 0
    }

}
