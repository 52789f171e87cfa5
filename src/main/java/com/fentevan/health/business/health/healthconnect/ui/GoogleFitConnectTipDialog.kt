/*
 * A non-cancelable bottom sheet about connecting a device. A show event is logged when the views
 * are initialised. The help text opens GoogleFitStudyActivity, while the OK and close controls
 * both dismiss the sheet. Every dismissal logs a close event, and the binding is cleared when the
 * view is destroyed.
 */
package com.fentevan.health.business.health.healthconnect.ui

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.fentevan.health.databinding.DialogGoogleFitConnectTipBinding
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import app.tracking.Analytics
import app.loading.setDebouncedClickListener

class GoogleFitConnectTipDialog : BaseVbBottomSheetDialogFragment<DialogGoogleFitConnectTipBinding>() {

    companion object {
        const val TYPE_NONE = 0
    }

    override fun initViews(view: View) {
        Analytics.logEvent("Google_Device_Authorization_Show", false)
        binding?.apply {
            tvHelp.setDebouncedClickListener {
                startActivity(Intent(requireContext(), GoogleFitStudyActivity::class.java))
            }
            tvOk.setDebouncedClickListener {
                dismiss()
            }
            ivClose.setDebouncedClickListener {
                dismiss()
            }
        }
        // With this set, back presses and taps outside the sheet do not close it; only tvOk or
        // ivClose can dismiss it.
        isCancelable = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Logged on every dismiss path, including the OK button, not only the close icon.
        Analytics.logEvent("Google_Device_Authorization_Close_Click", false)
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding destroyed views; initViews uses
        // binding?. so it tolerates a null binding.
        binding = null
    }

}
