/*
 * Shows a native ad inside its own activity. onCreate sets up the window, logs an analytics event
 * and inflates the binding, then asks AdHelper to render a NativeInters ad into rlAd. The place id
 * and show type come from the Builder JSON in the launching intent, and the activity finishes
 * itself when AdHelper invokes the completion callback.
 */
package com.fentevan.health.ad.inside

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ads.helper.AdHelper
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import com.fentevan.health.ad.inside.model.Builder
import com.fentevan.health.databinding.ActivityNativeAdBinding
import com.google.gson.Gson
import statusbar.StatusBarUtils
import app.tracking.Analytics

/**
 * 原生广告的展示容器
 */
class NativeAdActivity : AppCompatActivity() {

    companion object {
        const val TYPE_NONE = 0
    }

    /**
     * Parsed once, on first access, from the "KEY_BUILDER" JSON extra. If the extra is missing,
     * Gson returns null, and loadNativeAd then falls back to an empty place id and ShowType.Mix.
     */
    private val builderLazy: Lazy<Builder?> = lazy {
        Gson().fromJson(intent?.getStringExtra("KEY_BUILDER"), Builder::class.java)
    }

    lateinit var mViewBind: ActivityNativeAdBinding

    fun loadNativeAd() {
        AdHelper.showNative(mViewBind.rlAd, NativeViewType.NativeInters, builderLazy.value?.getPlaceId() ?: "", builderLazy.value?.getShowType() ?: ShowType.Mix) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtils.setupWindow(window)
        super.onCreate(savedInstanceState)
        Analytics.logEvent("AD_NoInters_ShowNative", false)

        mViewBind = ActivityNativeAdBinding.inflate(layoutInflater)
        setContentView(mViewBind.root)

        // This must run after mViewBind is assigned, because loadNativeAd reads mViewBind.rlAd;
        // calling it earlier throws UninitializedPropertyAccessException.
        loadNativeAd()
    }

    override fun finish() {
        super.finish()
    }

    override fun onPause() {
        super.onPause()
    }

}
