/*
 * Update prompt that reads a stored version-check response, shows its version and scrollable
 * release notes, and wires the close and confirm buttons. Back presses are ignored, so only those
 * buttons leave the screen. The companion fields are shared static state, and initView clears
 * isFirstShow each time the screen is built.
 */
package com.fentevan.health.ui.activity

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import com.fentevan.health.databinding.DialogUpdateVersionBinding
import com.fentevan.health.network.entity.resp.CheckVersionResp
import com.fentevan.health.ui.base.BaseActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.tencent.mmkv.MMKV
import app.msg.JsonParser
import app.kv.MmkvStore
import app.onboarding.MultiActionClickListener
import app.text.appendString
import app.tracking.Analytics
import update.UpdateInfo

class VersionUpdateActivity : BaseActivity<BaseViewModel, DialogUpdateVersionBinding>() {
    override fun needsLifecycleBinding(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        isFirstShow = false
        requireBinding().apply {
            val parsed: Any? = try {
                // json stays empty when nothing is stored under key_check_version or when the read
                // throws; any parse exception is caught by the outer try and yields null.
                var json = ""
                try {
                    // Falls back to the default MMKV instance when MmkvStore holds none.
                    val kv: MMKV = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                    val stored = kv.decodeString("key_check_version")
                    if (stored != null) {
                        json = stored
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                JsonParser.getInstance().fromJson(CheckVersionResp::class.java, json)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // A null response or missing info ends the apply block early, which leaves the views
            // unfilled and sets no listeners.
            val info = (parsed as CheckVersionResp?)?.info ?: return@apply
            // For example, version "2.1.0" is shown as "V.2.1.0".
            tvVersion.text = "V.".appendString(info.version)
            val content = info.content
            this.tvContent.apply {
                text = content
                // The scrolling movement method lets long release notes scroll inside the
                // TextView.
                movementMethod = ScrollingMovementMethod.getInstance()
            }

            tvClose.setOnClickListener(com.applovin.mediation.nativeAds.CloseClickListener(this@VersionUpdateActivity, 1))

            tvOk.setOnClickListener(MultiActionClickListener(0, info, this@VersionUpdateActivity))

            Analytics.logEvent("Update_Dialoge_Show", false)
        }
    }

    override fun onBackPressed() {
        // Don't finish
    }

    companion object {
        @JvmField
        var isFirstShow = true
        @JvmField
        var versionStore: UpdateInfo? = null
    }
}
