package com.fentevan.health.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import com.fentevan.health.databinding.DialogUpdateVersionBinding
import com.frame.mvvm.base.fragment.BaseVbDialogFragment

@SuppressLint("ValidFragment")
class UpdateVersionDialog : BaseVbDialogFragment<DialogUpdateVersionBinding>() {
    override fun initViews(view: View) {
        // Fails only if the view has not been bound
        if (binding == null) {
            // An unbound view reaches this throw, so initViews returns only when binding is set.
            throw NullPointerException()
        }
    }
}
