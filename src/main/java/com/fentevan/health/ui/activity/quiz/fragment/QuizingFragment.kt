/*
 * Renders one quiz question as a pager page. The page index from its arguments selects the
 * question in the activity-scoped view model, the options are listed through a recycler adapter,
 * and a zero-padded counter and a previous button are laid out. Option taps flow through the
 * adapter's LiveDataHolder to the observer set up in initData, which records the answer in the
 * view model and redraws the rows; a null value instead slides the submit layout up. Previous taps
 * post a bus event to the host activity, and submit taps ask the view model to check the current
 * index.
 */
package com.fentevan.health.ui.activity.quiz.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.connection.AppContext
import app.event.QuizPageSwitchEvent
import com.fentevan.health.R
import com.fentevan.health.databinding.FragmentHealthQuizingBinding
import com.fentevan.health.network.entity.resp.Option
import com.fentevan.health.ui.activity.quiz.viewmodel.HealthQuizingViewModel
import com.fentevan.health.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.fentevan.health.ui.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.postEvent
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.loading.ViewLoadingHelper
import app.quiz.callbacks.LiveDataHolder
import app.ui.fragmentDpToPx

class QuizingFragment :
    BaseFragment<BaseViewModel, FragmentHealthQuizingBinding>() {

    private var currentIndex = 0
    private var adapter: RvQuizAdapter? = null
    /**
     * Scoped to the host activity, so every page shares the same question list and answers.
     */
    val quizViewModel: HealthQuizingViewModel by activityViewModels()
    var animation: TranslateAnimation? = null
    private var hasResumed = false


    /**
     * Binds each option's text and selected state. A row tap reports the option and its layout
     * position to the adapter's own LiveDataHolder.
     */
    class RvQuizAdapter(private val isLast: Boolean) :
        BaseQuickAdapter<Option, BaseViewHolder>(R.layout.item_quiz_option, null) {

        val liveDataSource: LiveDataHolder? by lazy {
            LiveDataHolder()
        }

        override fun convert(holder: BaseViewHolder, item: Option) {
            holder.setText(R.id.tvOption, item.content ?: "")
            holder.setVisible(R.id.ivOption, item.isSelect)
            holder.getView<View>(R.id.tvOption).isSelected = item.isSelect
            holder.getView<View>(R.id.clyOption).isSelected = item.isSelect
            ViewLoadingHelper.setDebouncedClickListener(holder.getView(R.id.clyOption), {
                liveDataSource?.updateOption(item, holder.layoutPosition)
            })
        }

    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Falls back to 0 when there are no arguments or no index.
        currentIndex = arguments?.getInt(KEY_INDEX, 0) ?: 0
        val data = quizViewModel.questionList.list?.get(currentIndex)
        binding?.apply {
            questionText.text = data?.content
            adapter = RvQuizAdapter(isLastQuestion())
            optionList.adapter = adapter
            adapter?.setList(data?.list?.toMutableList())
            optionList.addItemDecoration(
                VerticalDivideLineItemDecoration(
                    requireContext(),
                    fragmentDpToPx(12),
                    null
                )
            )
            // Shadows the Int field with a two-digit string: index 2 becomes "03" and index 9
            // becomes "10".
            val currentIndex = if (currentIndex + 1 < 10) {
                "0${currentIndex + 1}"
            } else {
                "${currentIndex + 1}"
            }

            val sum = quizViewModel.questionList.list?.run {
                if (size < 10) {
                    "0${size}"
                } else {
                    "$size"
                }
            }

            if (sum != null) {
                countText?.run {
                    val string = "$currentIndex/$sum"
                    val spannable = SpannableStringBuilder(string)
                    // The span runs from the start through the current page number, so in "03/12"
                    // only "03" takes the highlight colour.
                    val spanIndex = string.indexOf(currentIndex)
                    val colorSpan =
                        ForegroundColorSpan(ContextCompat.getColor(AppContext.get().applicationContext, R.color.c5))
                    spannable.setSpan(colorSpan, 0, spanIndex + currentIndex.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    text = spannable
                }
            }
            // The qualified field is needed because the local string shadows it. The first page
            // has no previous button.
            previousLayout.visibility = if (this@QuizingFragment.currentIndex == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        binding?.apply {
            ViewLoadingHelper.setDebouncedClickListener(previousLayout, {
                // The host activity's bus observer receives this event; that same observer
                // finishes the screen when an event has dismiss set.
                postEvent(QuizPageSwitchEvent(false))
            })
            ViewLoadingHelper.setDebouncedClickListener(submitText, {
                quizViewModel.checkAnswerEnabled(currentIndex)
            })
        }
    }

    /**
     * Subscribes only if initViews has already created the adapter. A null option value starts the
     * submit-layout animation, and any other value is saved as this page's answer.
     */
    override fun initData() {
        adapter?.liveDataSource?.liveData?.observe(this) {
            if (it == null) {
                showSubmitLayout()
            } else {
                quizViewModel.doAnswerWithIndex(currentIndex, it)
                // The rows show the answer just picked as selected.
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.optionList?.requestLayout()
        // On the last page, a submit still in progress keeps the submit layout visible when the
        // page returns.
        if (isLastQuestion() && quizViewModel.loading) {
            binding?.apply {
                (submitLayout)?.visibility = View.VISIBLE
            }
        }
        if (hasResumed.not()) {
            hasResumed = true
        }
    }

    fun isLastQuestion(): Boolean {
        // With no list the target is -1, which no index matches.
        return currentIndex == (quizViewModel.questionList.list?.size ?: 0) - 1
    }

    private fun showSubmitLayout() {
        // Moves the submit layout 72 dp up over 2.5 s at constant speed. Because fillAfter is set,
        // the layout stays at the end position after the animation finishes.
        animation = TranslateAnimation(0f, 0f, 0f, fragmentDpToPx(-72).toFloat()).also {
            it.duration = 2500
            it.fillAfter = true
            it.interpolator = LinearInterpolator()
            binding?.apply {
                submitLayout?.startAnimation(it)
            }
        }
    }

    /**
     * Stops the animation and drops its listener and reference once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.submitLayout?.clearAnimation()
        animation?.setAnimationListener(null)
        animation = null

    }

    companion object {
        const val KEY_INDEX = "key_index"
        const val defaultValue = 0
    }

}
