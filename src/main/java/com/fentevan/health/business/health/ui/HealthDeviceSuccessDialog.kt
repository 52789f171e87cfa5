package com.fentevan.health.business.health.ui

import android.view.View
import app.loading.setDebouncedClickListener
import com.fentevan.health.databinding.DialogHealthDeviceSucessBinding
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import health.brand.permission.DeviceSuccessDialogClickListener

/** Says a brand is connected and its readings imported. */
class HealthDeviceSuccessDialog : BaseVbDialogFragment<DialogHealthDeviceSucessBinding>() {
    override fun initViews(view: View) {
        binding?.apply {
            tvOk.setDebouncedClickListener(DeviceSuccessDialogClickListener(this@HealthDeviceSuccessDialog, 0))
            ivClose.setDebouncedClickListener(DeviceSuccessDialogClickListener(this@HealthDeviceSuccessDialog, 1))
        }
    }
}
