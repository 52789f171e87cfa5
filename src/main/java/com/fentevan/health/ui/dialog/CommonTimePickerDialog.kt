package com.fentevan.health.ui.dialog

import android.view.View
import com.fentevan.health.databinding.DialogCommonTimePickerBinding
import com.frame.mvvm.base.fragment.BaseVbDialogFragment

class CommonTimePickerDialog : BaseVbDialogFragment<DialogCommonTimePickerBinding>() {

    override fun initViews(view: View) {
        binding?.apply {
            val hourList = ArrayList<String>()
            val minutesList = ArrayList<String>()
            // No time is ever set here, so there may be nothing to split
            val selected = (null as String?)?.split(":")
        }
    }
}
