/*
 * Shows a two-button tip dialog whose title, content and both button labels are set to null.
 * Either button only closes it, and onDismiss adds nothing beyond the base behaviour.
 */
package com.fentevan.health.ui.dialog

import android.content.DialogInterface
import android.view.View
import com.fentevan.health.databinding.DialogCommon2TipBinding
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import app.loading.setDebouncedClickListener as setSafeOnclickListener

class CommonTip2Dialog : BaseVbDialogFragment<DialogCommon2TipBinding>() {

    override fun initViews(view: View) {
        binding?.apply {
            tvTitle.text = null
            tvContent.text = null
            tvClose.text = null
            tvOk.text = null

            // dismissAllowingStateLoss lets the close go through even after the host's state has
            // been saved.
            tvClose.setSafeOnclickListener {
                dismissAllowingStateLoss()
            }
            tvOk.setSafeOnclickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
