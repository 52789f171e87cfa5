/*
 * Keeps one OptNative per ad unit id and renders the ready ad with the highest eCPM into a
 * caller's container, using a layout chosen by NativeViewType. showNative drives the flow. It
 * takes the best ready ad, or first starts a load of the first configured preload unit and asks
 * again. It then registers the caller's AdShowCallback under a per-call key, shows the ad through
 * a NativeShowListener and stores the returned render view weakly. loadNative fills nativeAds,
 * which getMaxReadyNative and hasReadyNative read.
 */
package ads.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.ads2.AdShowCallback
import com.ads.R
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import com.jalvator.ads.optAdApi.ad.OptNative
import com.jalvator.ads.optAdApi.bean.OptAdSceneType
import com.jalvator.ads.optAdApi.renderview.IRenderView
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * 自定义原生管理
 */
object CustomNativeManager {

    /**
     * Rendered views keyed by the container's context string plus place id, held weakly so a
     * stored view does not keep its screen reachable.
     */
    val viewRefs = HashMap<String, WeakReference<IRenderView?>>()
    /**
     * Show callbacks keyed by the per-call request key built in showNative; entries are added
     * there and not removed in this object.
     */
    val callbacks = HashMap<String, AdShowCallback>()
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * One OptNative per ad unit id, created on the first load of that id and reused by later
     * loads.
     */
    val nativeAds = HashMap<String, OptNative>()

    /**
     * Any view type not listed below falls back to layout_native_ad1_1.
     */
    fun getLayoutId(layoutType: NativeViewType): Int {
        return when (layoutType) {
            NativeViewType.Native1_1 -> R.layout.layout_native_ad1_1
            NativeViewType.Native1_2 -> R.layout.layout_native_ad1_2
            NativeViewType.Native1_BG -> R.layout.layout_native_ad1_bg
            NativeViewType.Native1_Btn -> R.layout.layout_native_ad1_btn
            NativeViewType.Native2 -> R.layout.layout_native_ad2
            NativeViewType.Native2_BG -> R.layout.layout_native_ad2_bg
            NativeViewType.Native3 -> R.layout.layout_native_ad3
            NativeViewType.Native3_1 -> R.layout.layout_native_ad3_1
            NativeViewType.Native3_2 -> R.layout.layout_native_ad3_2
            NativeViewType.Native4 -> R.layout.layout_native_ad4
            NativeViewType.Native4_1 -> R.layout.layout_native_ad4_1
            NativeViewType.Native4_2 -> R.layout.layout_native_ad4_2
            NativeViewType.Native5 -> R.layout.layout_native_ad5
            NativeViewType.Native5_1 -> R.layout.layout_native_ad5_1
            NativeViewType.Native6 -> R.layout.layout_native_ad6
            NativeViewType.Native7 -> R.layout.layout_native_ad7
            NativeViewType.Native7_1 -> R.layout.layout_native_ad7_1
            NativeViewType.Native7_2 -> R.layout.layout_native_ad7_2
            NativeViewType.Native8 -> R.layout.layout_native_ad8
            NativeViewType.Native9 -> R.layout.layout_native_ad9
            NativeViewType.Native9_1 -> R.layout.layout_native_ad9_1
            NativeViewType.Native10 -> R.layout.layout_native_ad10
            NativeViewType.Native11 -> R.layout.layout_native_ad11
            NativeViewType.Native12 -> R.layout.layout_native_ad12
            NativeViewType.Native13 -> R.layout.layout_native_ad13
            NativeViewType.Native14 -> R.layout.layout_native_ad14
            NativeViewType.Native15 -> R.layout.layout_native_ad15
            NativeViewType.Native16 -> R.layout.layout_native_ad16
            NativeViewType.Native16_BPM -> R.layout.layout_native_ad16_bpm
            NativeViewType.Native17 -> R.layout.layout_native_ad17
            NativeViewType.Native18 -> R.layout.layout_native_ad18
            NativeViewType.Native19 -> R.layout.layout_native_ad19
            NativeViewType.Native20 -> R.layout.layout_native_ad20
            NativeViewType.Native21 -> R.layout.layout_native_ad21
            NativeViewType.Native22 -> R.layout.layout_native_ad22
            NativeViewType.Native23 -> R.layout.layout_native_ad23
            NativeViewType.Native30 -> R.layout.layout_native_ad30
            NativeViewType.Native31 -> R.layout.layout_native_ad31
            NativeViewType.NativeInters -> R.layout.layout_native_ad_full_inters
            NativeViewType.NativeOpen -> R.layout.layout_native_ad_full_open
            NativeViewType.Native2_Step -> R.layout.layout_native_ad2_step
            else -> R.layout.layout_native_ad1_1
        }
    }

    /**
     * Returns the ready ad with the highest eCPM, or null when none is ready. isReady() is called
     * again inside the comparator, so info missing there sorts as 0.0. With ready ads at 1.2 and
     * 3.5 the list is [3.5, 1.2] and the 3.5 ad is returned.
     */
    fun getMaxReadyNative(): OptNative? {
        if (nativeAds.isEmpty()) {
            return null
        }
        // 按 ecpm 从高到低排序
        val maxAd =
            nativeAds.values.filter { it.isReady() != null }.sortedWith(Comparator { o1, o2 ->
                (o2.isReady()?.ecpm ?: 0.0).compareTo(o1.isReady()?.ecpm ?: 0.0)
            })
        if (maxAd.isEmpty()) {
            return null
        }
        VLogger.e("getMaxOpt $maxAd")
        return maxAd.first()
    }

    /**
     * True when any stored ad reports ready info; it does not say which, so showNative uses
     * getMaxReadyNative for that.
     */
    fun hasReadyNative(): Boolean {
        if (nativeAds.isEmpty()) {
            return false
        }
        return nativeAds.values.any { it.isReady() != null }
    }

    /**
     * Only the first id in adIds is used, and an empty array makes first() throw. The flag passed
     * to loadAd is true only when that id equals the first configured preload native id.
     */
    fun loadNative(context: Context, adIds: Array<String>) {
        val adUnitId = adIds.first()
        if (nativeAds[adUnitId] == null) {
            nativeAds[adUnitId] = OptNative(adUnitId)
        }
        VLogger.e("CustomNativeManager load $adUnitId")
        nativeAds[adUnitId]?.loadAd(
            adUnitId == AdManager.config?.preloadIds?.nativeIds?.first()
        ) {
            VLogger.e("CustomNativeManager load finish $adUnitId")
        }
    }

    /**
     * Synchronized on this object, so two shows never pick an ad and register callbacks at the
     * same time.
     */
    @Synchronized
    fun showNative(
        containerView: ViewGroup,
        layoutType: NativeViewType,
        placeId: String,
        placeType: ShowType,
        callBack: AdShowCallback
    ) {
        var readyNative = getMaxReadyNative()

        // 获取next广告
        if (readyNative == null && !AdManager.config?.preloadIds?.nativeIds.isNullOrEmpty()) {
            // The second pick finds an ad only if one is ready by the time it runs.
            loadNative(
                containerView.context,
                AdManager.config?.preloadIds?.nativeIds ?: arrayOf()
            )
            readyNative = getMaxReadyNative()
        }

        val layoutId = getLayoutId(layoutType)
        // A random UUID followed by the place id, so two shows for one place never share a
        // callback entry.
        val requestKey = UUID.randomUUID().toString() + placeId
        callbacks[requestKey] = callBack

        // GONE when no stored ad is ready, so an empty slot takes no space.
        containerView.visibility = if (hasReadyNative()) View.VISIBLE else View.GONE

        var view: IRenderView? = null
        // 缓存完成
        if (hasReadyNative()) {
            // Fired before show() with -1 and ShowType.Mix, whatever placeType was passed.
            callbacks[requestKey]?.onAdLoaded(-1)
            AdManager.platformOf(readyNative?.isReady())
            callbacks[requestKey]?.onAdRequested(ShowType.Mix)
        }

        if (readyNative != null) {
            // The when has no else, so every ShowType constant must be listed for it to compile.
            val adSceneType = when (placeType) {
                ShowType.Banner -> OptAdSceneType.BANNER
                ShowType.FullMix, ShowType.Mix -> OptAdSceneType.NATIVE
                ShowType.Inter -> OptAdSceneType.INTER
                ShowType.Open -> OptAdSceneType.OPEN
                ShowType.Reward -> OptAdSceneType.REWARD
            }
            val adShowListener =
                NativeShowListener(requestKey, containerView, layoutType, placeId, placeType, callBack)
            view = readyNative.show(
                containerView,
                placeId,
                adSceneType,
                layoutId,
                adShowListener
            )
        }
        // Written even when view is null because nothing was ready, replacing any earlier entry
        // for this context and place.
        viewRefs[containerView.context.toString() + placeId] = WeakReference(view)
    }
}
