package com.fentevan.health.business.health.ui

import android.view.View
import app.loading.setDebouncedClickListener
import com.fentevan.health.databinding.DialogHealthDeviceFailBinding
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import health.brand.permission.DeviceFailDialogClickListener

/** Says a brand could not be connected: retry, close, or exit; each runs its callback before the dialog goes. */
class HealthDeviceFailDialog : BaseVbDialogFragment<DialogHealthDeviceFailBinding>() {
    var onRetryCallback: (() -> Unit)? = null
    var onCloseCallback: (() -> Unit)? = null
    var onExitCallback: (() -> Unit)? = null

    override fun initViews(view: View) {
        binding?.apply {
            tvRetry.setDebouncedClickListener(DeviceFailDialogClickListener(this@HealthDeviceFailDialog, 0))
            ivClose.setDebouncedClickListener(DeviceFailDialogClickListener(this@HealthDeviceFailDialog, 1))
            tvExit.setDebouncedClickListener(DeviceFailDialogClickListener(this@HealthDeviceFailDialog, 2))
        }
    }
}
