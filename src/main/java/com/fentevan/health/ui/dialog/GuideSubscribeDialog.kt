/*
 * Shows a subscription guide dialog. Each initViews call records the server-corrected time, logs a
 * show event and sets PressureApp.initialized to false. Both the close icon and the subscribe
 * button only dismiss it.
 */
package com.fentevan.health.ui.dialog

import android.view.View
import app.settings.AppPrefs
import app.tracking.Analytics
import analytics.ServerTimeInterceptor
import com.fentevan.health.PressureApp
import com.fentevan.health.databinding.DialogGuideSubscribeBinding
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import com.tencent.mmkv.MMKV
import app.loading.setDebouncedClickListener as setSafeOnclickListener
import app.kv.MmkvStore

class GuideSubscribeDialog : BaseVbDialogFragment<DialogGuideSubscribeBinding>() {

    override fun initViews(view: View) {
        val currentDialogCount = AppPrefs.fcmToken
        // The same timestamp goes to AppPrefs and to the MMKV store, which falls back to the
        // default MMKV instance when MmkvStore.kvInstance is null.
        val time = ServerTimeInterceptor.getCorrectedTimeMillis()
        AppPrefs.subscribeGuideTime = time
        try {
            (MmkvStore.kvInstance ?: MMKV.defaultMMKV()).q(time, "key_subscribe_guide_time")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Analytics.trackEvent("Subscribe_Guide_Dialog_Show", false)
        PressureApp.initialized = false
        binding?.apply {
            ivClose.setSafeOnclickListener {
                dismissAllowingStateLoss()
            }
            tvSubscribe.setSafeOnclickListener {
                dismissAllowingStateLoss()
            }
        }
    }
}
