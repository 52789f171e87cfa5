/*
 * Shows the export loading layout as a dialog exactly as inflated; initViews sets no text or
 * listeners.
 */
package com.fentevan.health.ui.dialog

import android.view.View
import com.fentevan.health.databinding.DialogLoadingExportDataBinding
import com.frame.mvvm.base.fragment.BaseVbDialogFragment

class ExportDataLoadingDialog : BaseVbDialogFragment<DialogLoadingExportDataBinding>() {

    override fun initViews(view: View) {
        binding?.apply {

        }
    }
}
