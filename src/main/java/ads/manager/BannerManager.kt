/*
 * Shows one shared banner ad in any number of containers. showBanner creates and loads the shared
 * banner on first use from the configured banner ids. It then tears down the callback and render
 * view left by the previous show of the same place, wraps the caller's callback, and asks the
 * banner to render into the container. Listeners read callBacks by placeId to forward clicks,
 * revenue and errors. renderViews keeps each render view only weakly, so a later show can destroy
 * it.
 */
package ads.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ads2.AdShowCallback
import com.ads.base.model.ShowType
import com.frame.mvvm.R
import com.jalvator.ads.optAdApi.ad.OptBanner
import com.jalvator.ads.optAdApi.bean.OptAdSceneType
import com.jalvator.ads.optAdApi.bean.OptBannerType
import com.jalvator.ads.optAdApi.renderview.IRenderView
import java.lang.ref.WeakReference
import java.util.HashMap
import kotlin.jvm.internal.Ref
import net.eltaria.BannerLoadListener
import debug.DebugUtils

object BannerManager {

    /**
     * Keyed by placeId alone, so two screens using the same placeId share one entry, and the
     * latest showBanner call replaces the earlier callback.
     */
    val callBacks = HashMap<String, AdShowCallback?>()

    //广告
    var sharedBanner: OptBanner? = null

    /**
     * Key is context.toString() plus placeId, built the same way at both the lookup and the store
     * below, so the same screen and place finds its previous view.
     */
    val renderViews = HashMap<String, WeakReference<IRenderView?>>()

    /**
     * Main-looper handler that BannerShowListener posts show reports to.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    fun showBanner(
        containerView: ViewGroup,
        callBack: AdShowCallback,
        placeType: ShowType,
        placeId: String
    ) {
        // Without config or banner ids, an empty array is passed, loadBanner returns early and
        // sharedBanner stays null. Every later sharedBanner?. call then does nothing, and a null
        // render view is stored.
        if (sharedBanner == null) {
            loadBanner(containerView.context, AdManager.config?.preloadIds?.bannerIds ?: arrayOf())
        }
        sharedBanner?.shouldShow(placeId)
        //销毁展示出来的view
        containerView.context?.apply {
            val key = toString() + placeId
            // The old callback is dropped before the new wrapped one is stored below, so events
            // never reach a callback from an earlier show.
            callBacks.remove(placeId)
            renderViews[key]?.get()?.destroy()
        }
        containerView.setBackgroundColor(ContextCompat.getColor(containerView.context, R.color.c1_1_start))
        containerView.setPadding(0, DebugUtils.dp(2f), 0, DebugUtils.dp(2f))
        val shownFlag = Ref.BooleanRef().apply { element = true }
        callBacks[placeId] = ForwardingAdListener(shownFlag, callBack)
        // A non-null isReady() result counts as ready, and loaded and requested are then reported
        // at once, before show is called.
        if (sharedBanner?.isReady() != null) {
            callBacks[placeId]?.onAdLoaded(-1)
            sharedBanner?.isReady().platform
            callBacks[placeId]?.onAdRequested(ShowType.Banner)
        }
        val renderView = sharedBanner?.let {
            // As a when expression with no else branch, this must cover every ShowType, so a new
            // ShowType needs a branch here. FullMix and Mix both map to NATIVE.
            val builder = when (placeType) {
                ShowType.FullMix -> OptAdSceneType.NATIVE
                ShowType.Mix -> OptAdSceneType.NATIVE
                ShowType.Inter -> OptAdSceneType.INTER
                ShowType.Reward -> OptAdSceneType.REWARD
                ShowType.Open -> OptAdSceneType.OPEN
                ShowType.Banner -> OptAdSceneType.BANNER
            }
            // The listener gets the caller's unwrapped callBack, but it forwards ad events through
            // callBacks[placeId], which holds the wrapper.
            it.show(
                containerView, placeId, builder,
                BannerShowListener(containerView, callBack, placeType, placeId)
            )
        }
        renderViews[containerView.context.toString() + placeId] = WeakReference(renderView)
    }

    fun loadBanner(context: Context, adIds: Array<String>) {
        // An empty array, which is what showBanner passes when no config is present, loads nothing.
        val adId: String = adIds.firstOrNull() ?: return
        // Only the first id creates the banner. Later calls reuse the existing instance and just
        // load again.
        if (sharedBanner == null) {
            sharedBanner = OptBanner(adId, OptBannerType.TYPE_BANNER_320_50)
        }
        // The load flag is true only when adId equals the first configured banner id. For example,
        // config ["a","b"] with adIds ["a"] gives true, and with ["b"] gives false.
        val adId2: String? = AdManager.config?.preloadIds?.bannerIds?.first()
        sharedBanner?.loadAd(adId == adId2, BannerLoadListener())
    }

    @JvmStatic
    fun isBannerReady(): Boolean {
        return sharedBanner?.isReady() != null
    }

}
