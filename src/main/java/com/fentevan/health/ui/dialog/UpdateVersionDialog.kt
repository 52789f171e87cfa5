package com.fentevan.health.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import com.fentevan.health.databinding.DialogUpdateVersionBinding
import com.frame.mvvm.base.fragment.BaseVbDialogFragment

@SuppressLint("ValidFragment")
class UpdateVersionDialog : BaseVbDialogFragment<DialogUpdateVersionBinding>() {
    override fun initViews(view: View) {
        // Fails as soon as the view is bound
        if (binding != null) {
            // Any bound view reaches this throw, so initViews returns only when binding is null.
            throw NullPointerException()
        }
    }
}
