package ads.manager

import android.app.Application
import android.os.Handler
import android.os.Looper
import app.activity.ActivityStack
import app.ads2.AdDisplayCallback
import com.jalvator.ads.optAdApi.ad.OptAppOpen
import java.util.LinkedHashMap

/**
 * 开屏管理
 */
object CustomOpenManager {

    /**
     * Keyed by unit id. Each unit gets one OptAppOpen, which later loads reuse.
     */
    val appOpenAdsByPlacement = LinkedHashMap<String, OptAppOpen>()
    /** The screens' app-open callbacks, keyed by place id, until the ad closes or fails. */
    val appOpenAds = LinkedHashMap<String, AdDisplayCallback>()
    val mainHandler = Handler(Looper.getMainLooper())

    /** The eCPM of the ready ad of this unit, or -1.0 when none is ready. */
    fun getReadyEcpm(placementId: String?): Double = appOpenAdsByPlacement[placementId]?.isReady()?.ecpm ?: -1.0

    fun loadAppOpen(context: Application, placementIds: Array<String>) {
        // An empty placementIds array throws NoSuchElementException.
        val unitId = placementIds.first()

        if (appOpenAdsByPlacement[unitId] == null) {
            appOpenAdsByPlacement[unitId] = OptAppOpen(unitId)
        }

        // Auto-load only for the first preload open unit id, and only while the app is in the
        // foreground.
        val autoLoad =
            unitId == AdManager.config?.preloadIds?.openIds?.first() && ActivityStack.isForeground(false)
        VLogger.e("CustomOpenManager load autoLoad $autoLoad")
        appOpenAdsByPlacement[unitId]?.loadAd(autoLoad) {
            VLogger.e("CustomOpenManager load finish $unitId")
        }
    }
}
