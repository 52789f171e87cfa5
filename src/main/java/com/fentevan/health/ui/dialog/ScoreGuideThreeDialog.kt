/*
 * Shows a three-star sheet with a text box. A non-zero rating makes the first stars pop in when
 * the sheet opens. The confirm button is enabled only while the trimmed text is non-empty, and it
 * passes that text to callback before dismissing. Back and outside taps are off, and every
 * dismissal is reported to dismissListener.
 */
package com.fentevan.health.ui.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.View
import android.animation.AnimatorSet
import androidx.core.widget.doAfterTextChanged
import app.dialog.ScoreGuideThreeSupplier
import app.loading.AppScopes
import app.loading.setDebouncedClickListener
import com.fentevan.health.R
import com.fentevan.health.databinding.DialogScoreThreeGuideBinding
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * rating sets how many of three stars animate; callback gets the entered text, blank on close or
 * when none was entered.
 */
class ScoreGuideThreeDialog @SuppressLint("ValidFragment") constructor(
    private val rating: Int,
    val callback: (String) -> Unit,
    var dismissListener: ((ScoreGuideThreeDialog) -> Unit)?
) : BaseVbBottomSheetDialogFragment<DialogScoreThreeGuideBinding>() {


    val starViews by lazy {
        binding?.run {
            listOf(ivStar1, ivStar2, ivStar3)
        }?.filterNotNull().orEmpty()
    }

    val starAnimators by lazy {
        // One pop-in animation per star.
        @Suppress("UNCHECKED_CAST")
        ScoreGuideThreeSupplier(this, 1)() as List<AnimatorSet>
    }

    override fun initViews(view: View) {
        isCancelable = false
        expandOnStart = true
        binding?.run {
            tvOk.isEnabled = false
            tv1Tip.text = getString(R.string.blood_pressure_Rate10,getString(R.string.pressure_app_name))
            tvTitle.text = getString(R.string.blood_pressure_Rate9,getString(R.string.pressure_app_name))
            ivClose.setDebouncedClickListener {
                callback.invoke("")
                dismiss()
            }
            tvOk.setDebouncedClickListener {
                // The text is trimmed here too, so surrounding spaces never reach callback. The
                // enable check below uses the same trim, so whitespace-only input cannot be
                // submitted.
                callback.invoke(editText.text.toString().trim())
                dismiss()
            }
            editText.doAfterTextChanged {
                tvOk.isEnabled = it.toString().trim().isNotEmpty()
            }
            // Nothing to do after the stars are shown
            val onFinish = Runnable { }
            // With rating 0 the stars keep their layout state. A run is also skipped while any
            // star animator is still going.
            if (rating != 0 && !starAnimators.any { it.isRunning }) {
                starViews.forEach { star ->
                    star.alpha = 1f
                    star.scaleX = 0f
                    star.scaleY = 0f
                }
                AppScopes.appScope.launch(Dispatchers.Main) {
                    // The count is capped at the three stars. Rating 2 grows stars 1 and 2 and
                    // leaves star 3 at scale 0, while rating 5 grows all three.
                    repeat(rating.coerceAtMost(starViews.size)) { index ->
                        val star = starViews[index]
                        val animator = starAnimators[index]
                        star.alpha = 1f
                        animator.start()
                    }
                    delay(500)
                    onFinish.run()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke(this)
    }

    companion object {
        private const val defaultValue = 0
    }
}
