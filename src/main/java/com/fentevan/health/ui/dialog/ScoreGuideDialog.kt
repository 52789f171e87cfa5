/*
 * Shows a five-star rating sheet that back and outside taps cannot close, so only a star or the
 * close button ends it. A hand hint over the fifth star runs until a star is tapped. A tapped star
 * pops in stars up to the chosen one, and 500 ms later the sheet dismisses and passes the score to
 * onSelect. Close passes 0 instead. onDismiss stops the hint and reports every close to
 * dismissListener.
 */
package com.fentevan.health.ui.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.lifecycleScope
import app.loading.setDebouncedClickListener
import com.fentevan.health.R
import com.fentevan.health.databinding.DialogScoreGuideBinding
import com.bumptech.glide.CommonUtils
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScoreGuideDialog @SuppressLint("ValidFragment") constructor(
    val onSelect: (Int) -> Unit,
    var dismissListener: ((ScoreGuideDialog) -> Unit)?
) : BaseVbBottomSheetDialogFragment<DialogScoreGuideBinding>() {
    var currentScore = defaultScore
    /**
     * Built once on first use, so it must first be read after binding is set. Nulls are dropped,
     * so indexes match stars 1 to 5 only when all five are bound.
     */
    private val starViews by lazy {
        listOf(
            binding?.ivStar1,
            binding?.ivStar2,
            binding?.ivStar3,
            binding?.ivStar4,
            binding?.ivStar5
        ).filterNotNull()
    }
    val starAnimators by lazy {
        // One pop-in animation per star, matched to starViews by index.
        starViews.map { createStarAnimator(it) }
    }
    val pulseAnimator by lazy { createHandAnimator(binding?.ivHand, binding?.ivStar5) }

    override fun initViews(view: View) {
        isCancelable = false
        binding?.apply {
            tvContent.text = getString(R.string.blood_pressure_Rate2, getString(R.string.pressure_app_name))
            ivClose.setDebouncedClickListener {
                dismiss()
                onSelect.invoke(0)
            }
            ivStar1.setDebouncedClickListener {
                setScore(1)
            }
            ivStar2.setDebouncedClickListener {
                setScore(2)
            }
            ivStar3.setDebouncedClickListener {
                setScore(3)
            }
            ivStar4.setDebouncedClickListener {
                setScore(4)
            }
            ivStar5.setDebouncedClickListener {
                setScore(5)
            }

            // OneShotPreDrawListener removes itself after its first call, so the hint starts once,
            // after layout has placed the stars.
            binding?.ivStar5?.let { view ->
                // Start the hint animation once the last star is laid out
                OneShotPreDrawListener.add(view, Runnable {
                    if (!pulseAnimator.isRunning) {
                        pulseAnimator.start()
                    }
                })
            }
        }
    }

    fun setScore(score: Int) {
        // Cancels the hint only while it runs and passes the hand view to CommonUtils.setVisible
        // with false before the stars grow.
        pulseAnimator.takeIf { it.isRunning }?.apply {
            cancel()
            binding?.ivHand?.let { CommonUtils.setVisible(it, false) }
        }
        // The sheet closes once the stars have grown, then hands the score on.
        animateStars(score, Runnable { dismiss(); onSelect.invoke(score) })
    }

    fun animateStars(score: Int, onFinish: Runnable) {
        if (score == 0) return

        try {
            // A tap while any star is still animating is ignored, so onFinish and onSelect fire
            // once per animation run, not once per tap.
            if (starAnimators.any { it.isRunning }) return

            // All five stars start at scale 0 so the ones not chosen stay hidden. For score 3,
            // stars 1 to 3 grow while stars 4 and 5 stay at scale 0.
            starViews.forEach { star ->
                star.alpha = 1f
                star.scaleX = 0f
                star.scaleY = 0f
            }

            currentScore = score
            // lifecycleScope cancels this coroutine when the fragment is destroyed, so if that
            // happens during the 500 ms wait, onFinish never runs.
            lifecycleScope.launch {
                repeat(score) { index ->
                    val star = starViews[index]
                    val animator = starAnimators[index]
                    star.alpha = 1f
                    animator.start()
                }
                delay(500)
                onFinish.run()
            }
        } catch (e: Exception) {
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        try {
            pulseAnimator.run { if (isRunning) cancel() }
            dismissListener?.invoke(this)
        } catch (e: Exception) {
        }
    }

    companion object {
        const val defaultScore = 0
    }
}
