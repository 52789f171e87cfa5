package com.jalvator.ads.adapter

import com.fentevan.health.waitFor
import org.robolectric.RuntimeEnvironment
import ads.core.AdComponent
import ads.creator.AbstractAdLoader
import ads.creator.AppOpenLoader
import ads.creator.BannerLoader
import ads.creator.InterstitialAdFactory
import ads.creator.NativeAdFactory
import ads.creator.RewardedAdFactory
import ads.creator.RewardedInterstitialAdFactory
import app.event.AdUtils
import cd.AdEventListener
import com.google.gson.Gson
import com.jalvator.ads.ad.data.OptAdInfoInner
import com.jalvator.ads.optAdApi.config.OptAdPlatformConfig
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each network adapter the app creates (platform by id through AdUtils.createPlatformAdapter, then
 * the platform's show adapter by format) loads through its SDK stand-in as the waterfall loads it:
 * a format loader, its listener, initPlatform. The AdMob stand-in fills each format with its plain
 * ad, which the adapter must hand back as loaded; the other stand-ins serve no ads, so their loads
 * end in the SDK's no-fill, which the adapter must hand back as a platform load failure (-1001): an
 * adapter that throws (-2006), finds no platform (-2007) or never calls back fails the case.
 */
@RunWith(RobolectricTestRunner::class)
class AdapterLoadTest {

    @Before
    fun registerPlatforms() {
        val config = OptAdPlatformConfig.Builder()
        mapOf(4 to "", 6 to "8025677", 11 to "", 12 to "vungle_app", 14 to "144002#7c22942b749fe6a6e361b675e96b3ee9", 19 to "10182906", 26 to "a5aa1f9deda26d#4f7b9ac17decb9babec83aac078742c7")
            .forEach { (id, key) -> config.addAdPlatform(AdUtils.createPlatformAdapter(id, key)) }
        AdComponent.getInstance().init(RuntimeEnvironment.getApplication(), config.build())
    }

    @Test fun admobAppOpen() = assertLoaded(4, 0)
    @Test fun admobBanner() = assertLoaded(4, 1)
    @Test fun admobInterstitial() = assertLoaded(4, 2)
    @Test fun admobNative() = assertLoaded(4, 4)
    @Test fun admobRewarded() = assertLoaded(4, 5)
    @Test fun admobRewardedInterstitial() = assertLoaded(4, 6)

    @Test fun pangleAppOpen() = assertCalledBack(6, 0)
    @Test fun pangleBanner() = assertCalledBack(6, 1)
    @Test fun pangleInterstitial() = assertCalledBack(6, 2)
    @Test fun pangleNative() = assertCalledBack(6, 4)
    @Test fun pangleRewarded() = assertCalledBack(6, 5)

    @Test fun metaBanner() = assertCalledBack(11, 1)
    @Test fun metaInterstitial() = assertCalledBack(11, 2)
    @Test fun metaNative() = assertCalledBack(11, 4)
    @Test fun metaRewarded() = assertCalledBack(11, 5)

    @Test fun vungleInterstitial() = assertCalledBack(12, 2)
    @Test fun vungleRewarded() = assertCalledBack(12, 5)

    @Test fun mintegralSplash() = assertCalledBack(14, 0)
    @Test fun mintegralBanner() = assertCalledBack(14, 1)
    @Test fun mintegralInterstitial() = assertCalledBack(14, 2)
    @Test fun mintegralNative() = assertCalledBack(14, 4)
    @Test fun mintegralRewarded() = assertCalledBack(14, 5)
    @Test fun mintegralInterstitialVideo() = assertCalledBack(14, 6)

    @Test fun bigoSplash() = assertCalledBack(19, 0)
    @Test fun bigoBanner() = assertCalledBack(19, 1)
    @Test fun bigoInterstitial() = assertCalledBack(19, 2)
    @Test fun bigoNative() = assertCalledBack(19, 4)
    @Test fun bigoRewarded() = assertCalledBack(19, 5)

    @Test fun toponSplash() = assertCalledBack(26, 0)
    @Test fun toponBanner() = assertCalledBack(26, 1)
    @Test fun toponInterstitial() = assertCalledBack(26, 2)
    @Test fun toponNative() = assertCalledBack(26, 4)
    @Test fun toponRewarded() = assertCalledBack(26, 5)

    /** Loads one ad of the waterfall's loader type on the platform; returns what its listener heard. */
    private fun load(platformId: Int, loaderType: Int): String {
        val adType = intArrayOf(5, 1, 2, 3, 3, 4, 6)[loaderType]
        val info = Gson().fromJson("""{"adId":"unit_${platformId}_$loaderType","instanceId":1,"platformId":$platformId,"adType":$adType,"ecpm":1.0,"adExpiredTime":3600}""", OptAdInfoInner::class.java)
        val id = UUID.randomUUID()
        val loader: AbstractAdLoader = when (loaderType) {
            0 -> AppOpenLoader("p", "p", info, id)
            1 -> BannerLoader("p", "p", info, id)
            2 -> InterstitialAdFactory("p", "p", info, id)
            4 -> NativeAdFactory("p", "p", info, id)
            5 -> RewardedAdFactory("p", "p", info, id)
            else -> RewardedInterstitialAdFactory("p", "p", info, id)
        }
        var heard = ""
        loader.listener = object : AdEventListener {
            override fun onAdLoaded(info: OptAdInfoInner?) { heard = "loaded" }
            override fun onNativeAdLoaded() { heard = "loaded" }
            override fun onAdLoadFailed(errorCode: Int, errorSubCode: Int, errorMsg: String?, info: String?) { heard = "failed $errorCode" }
            override fun onPriceReceived(price: Double) {}
            override fun onRevenuePaid(price: Double) {}
            override fun onAdOpened() {}
            override fun onAdClicked() {}
            override fun close() {}
            override fun onAdReady() {}
            override fun onAdShown(info: OptAdInfoInner?) {}
            override fun onAdClosed() {}
            override fun onAdImpression() {}
            override fun onVideoStarted() {}
            override fun onVideoCompleted() {}
            override fun onAdShowFailed(info: OptAdInfoInner?) {}
            override fun onUserEarnedReward() {}
        }
        loader.initPlatform(HashMap<String, Any>())
        waitFor { heard.isNotEmpty() }
        return heard
    }

    private fun assertCalledBack(platformId: Int, loaderType: Int) = assertEquals("failed -1001", load(platformId, loaderType))

    private fun assertLoaded(platformId: Int, loaderType: Int) = assertEquals("loaded", load(platformId, loaderType))
}
