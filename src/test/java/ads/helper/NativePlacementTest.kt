package ads.helper

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ads.manager.AdManager
import ads.manager.CustomNativeManager
import app.ads2.AdCallbackAdapter
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.fentevan.health.R
import com.fentevan.health.ui.activity.step.StepActivity
import com.fentevan.health.waitFor
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.jalvator.ads.optAdApi.ad.OptNative
import com.jalvator.ads.optAdApi.bean.OptAdError
import com.jalvator.ads.optAdApi.bean.OptAdInfo
import com.jalvator.ads.optAdApi.bean.OptStatus
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The step screen's native placement: its first opening asks the ad layer for a native, which the
 * AdMob stand-in fills; opened again, the screen places that ad, the stand-in's view registered in
 * the AdMob native view around the app's native layout.
 */
@RunWith(RobolectricTestRunner::class)
class NativePlacementTest {

    @Test
    fun stepScreenPlacesTheFilledNative() {
        Robolectric.buildActivity(StepActivity::class.java).setup()
        waitFor { CustomNativeManager.hasReadyNative() }

        val screen = Robolectric.buildActivity(StepActivity::class.java).setup().get()
        val container = screen.findViewById<ViewGroup>(R.id.rl_ad)
        waitFor { find(container) != null }
        assertEquals(View.VISIBLE, container.visibility)
        // The AdMob media view the app put in its layout's media slot holds the stand-in's view.
        val media = find(container)!!.findViewById<ViewGroup>(R.id.ad_media).getChildAt(0) as MediaView
        assertEquals(1, media.childCount)
    }

    @Test
    fun anotherLoadEndsOnce() {
        Robolectric.buildActivity(StepActivity::class.java).setup()
        waitFor { CustomNativeManager.hasReadyNative() }
        // A later load of the same unit ends once, with no concurrency rejection.
        val ends = mutableListOf<String>()
        OptNative(AdManager.config!!.preloadIds!!.nativeIds.first()).loadAd(true, object : OptAdLoadListener {
            override fun onAdLoadFirst(info: OptAdInfo?) {}
            override fun onAdLoadEnd(status: OptStatus, info: OptAdInfo?, error: OptAdError?) { ends += "end" }
            override fun cannotConcurrencyLoadByPlacementIsLoading() { ends += "busy" }
        })
        waitFor { "end" in ends }
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(listOf("end"), ends)
    }

    @Test
    fun nativeSlotWithoutAdConfigIsHidden() {
        val config = AdManager.config
        CustomNativeManager.nativeAds.clear()
        AdManager.config = null
        try {
            val slot = FrameLayout(RuntimeEnvironment.getApplication())
            CustomNativeManager.showNative(slot, NativeViewType.Native2_Step, "step", ShowType.Mix,
                object : AdCallbackAdapter() {
                    override fun onAdShown(platform: Platform, adType: ShowType?, revenue: Double) {}
                })
            assertEquals(View.GONE, slot.visibility)
        } finally {
            AdManager.config = config
        }
    }

    private fun find(view: View?): NativeAdView? = when (view) {
        is NativeAdView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
