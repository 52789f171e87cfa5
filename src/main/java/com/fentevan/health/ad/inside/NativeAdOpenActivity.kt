/*
 * Shows a native ad in a full-screen open-ad layout, using the same flow as the inters variant but
 * with NativeViewType.NativeOpen. The place id and show type are read from the "KEY_BUILDER" JSON
 * extra. The activity closes either when the ivGoto skip button is tapped or when AdHelper fires
 * its completion callback, whichever comes first. The immersive window settings are applied in
 * onCreate and again on every onResume.
 */
package com.fentevan.health.ad.inside

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ads.helper.AdHelper
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import com.fentevan.health.ad.inside.model.Builder
import com.fentevan.health.databinding.ActivityNativeAdOpenBinding
import com.google.gson.Gson
import app.loading.setDebouncedClickListener

class NativeAdOpenActivity : AppCompatActivity() {

    companion object {
        const val TYPE_NONE = 0
    }

    /**
     * Built lazily, once, from the intent's JSON extra. A missing extra yields null, so the ad
     * call uses "" as the place id and ShowType.Mix as the show type.
     */
    private val builderLazy: Lazy<Builder?> = lazy {
        Gson().fromJson(intent?.getStringExtra("KEY_BUILDER"), Builder::class.java)
    }

    lateinit var mViewBind: ActivityNativeAdOpenBinding

    fun loadNativeAd() {
        AdHelper.showNative(mViewBind.rlAd, NativeViewType.NativeOpen, builderLazy.value?.getPlaceId() ?: "", builderLazy.value?.getShowType() ?: ShowType.Mix) {
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewBind = ActivityNativeAdOpenBinding.inflate(layoutInflater)
        setContentView(mViewBind.root)
        // The new flags are ORed into the current visibility, so flags already set are kept.
        // IMMERSIVE_STICKY lets a swipe reveal the bars only for a moment, after which they hide
        // again.
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        window.statusBarColor = Color.TRANSPARENT
        actionBar?.hide()

        mViewBind.ivGoto.setDebouncedClickListener {
            finish()
        }
        // Called after the skip listener is attached, so the user can leave even while the ad is
        // still loading.
        loadNativeAd()
    }

    override fun onResume() {
        super.onResume()
        // Repeated on each resume because the system can clear these visibility flags while the
        // activity is in the background.
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        window.statusBarColor = Color.TRANSPARENT
        actionBar?.hide()
    }

    override fun finish() {
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
