/*
 * Shows a five-star sheet whose stars pop in one after another as soon as the view is set up. The
 * confirm button stays disabled until 500 ms after the last animation starts. Confirm runs
 * onAction and then dismisses, while close and cancel only dismiss. The sheet is not cancelable,
 * and onDismiss reports every close to dismissListener.
 */
package com.fentevan.health.ui.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.View
import android.animation.AnimatorSet
import app.dialog.ScoreGuideSecondAnimatorFactory
import app.loading.AppScopes
import app.loading.setDebouncedClickListener
import com.fentevan.health.databinding.DialogScoreSecondGuideBinding
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScoreGuideSecondDialog @SuppressLint("ValidFragment") constructor(
    val onAction: () -> Any?,
    var dismissListener: ((ScoreGuideSecondDialog) -> Unit)?
) : BaseVbBottomSheetDialogFragment<DialogScoreSecondGuideBinding>() {

    /**
     * Empty rather than null when binding is missing. It is computed once, on first use.
     */
    val starViews by lazy {
        binding?.run { listOf(ivStar1, ivStar2, ivStar3, ivStar4, ivStar5) }?.filterNotNull()
            .orEmpty()
    }
    val starAnimators by lazy {
        // One pop-in animation per star found.
        @Suppress("UNCHECKED_CAST")
        ScoreGuideSecondAnimatorFactory(this, 1)() as List<AnimatorSet>
    }
    override fun initViews(view: View) {
        isCancelable = false
        binding?.run {
            tvOk.isEnabled = false
            ivClose.setDebouncedClickListener {
                dismiss()
            }
            // onAction runs before dismiss, so it executes while the sheet is still shown.
            tvOk.setDebouncedClickListener {
                onAction.invoke()
                dismiss()
            }
            tvCancel.setDebouncedClickListener {
                dismiss()
            }
            // Enables the confirm button once all stars are shown
            val onFinish = Runnable { binding?.tvOk?.isEnabled = true }
            if (!starAnimators.any { it.isRunning }) {
                starViews.forEach { star ->
                    star.alpha = 1f
                    star.scaleX = 0f
                    star.scaleY = 0f
                }
                // appScope is not tied to this fragment, so this coroutine keeps running after
                // dismissal. The ?. calls in onFinish make the enable step do nothing if binding
                // is null by then.
                AppScopes.appScope.launch(Dispatchers.Main) {
                    repeat(5) { index ->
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
