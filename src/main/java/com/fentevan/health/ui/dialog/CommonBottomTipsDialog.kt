/*
 * Shows a bottom sheet with its title and description set to null and its icon set from resource
 * id 0; nothing else is wired.
 */
package com.fentevan.health.ui.dialog

import android.view.View
import com.fentevan.health.databinding.DialogCommonBottomTipsBinding
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment

class CommonBottomTipsDialog : BaseVbBottomSheetDialogFragment<DialogCommonBottomTipsBinding>() {

    override fun initViews(view: View) {
        binding?.apply {
            tvTitle.text = null
            tvDesc.text = null
            ivIcon.setImageResource(0)
        }
    }
}
