/*
 * Bottom sheet that shows the source text passed under KEY_SOURCE with its links made clickable,
 * and closes when confirm is tapped.
 */
package com.fentevan.health.ui.activity.quiz.dialog

import android.text.method.LinkMovementMethod
import android.view.View
import com.fentevan.health.databinding.DialogQuizSourceBinding
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import app.loading.ViewLoadingHelper

class HealthQuizSourceDialog : BaseVbBottomSheetDialogFragment<DialogQuizSourceBinding>() {

    override fun initViews(view: View) {
        val source = arguments?.getString(KEY_SOURCE)
        binding?.apply {
            tvSourceValue.run {
                // A missing argument shows empty text.
                text = source ?: ""
                movementMethod = LinkMovementMethod.getInstance()
            }
            // Dismissing with state loss allowed lets a tap close the sheet even after state has
            // been saved.
            ViewLoadingHelper.setDebouncedClickListener(tvConfirm, {
                dismissAllowingStateLoss()
            })
        }
    }

    companion object {
        const val KEY_SOURCE = "key_source"
    }

}
