package com.fentevan.health.ui.activity.settings

import android.os.Bundle
import com.fentevan.health.databinding.ActivityPrivacyTermsBinding
import com.fentevan.health.ui.base.BaseActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel

/**
 * Shows the privacy policy when started with intent_is_privacy true, the terms of use otherwise.
 * Both pages ship in assets.
 */
class PrivacyTermsActivity : BaseActivity<BaseViewModel, ActivityPrivacyTermsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        val page = if (intent.getBooleanExtra("intent_is_privacy", false)) "privacy.html" else "terms.html"
        requireBinding().webView.loadUrl("file:///android_asset/$page")
    }
}
