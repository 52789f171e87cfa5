/*
 * Wraps an open ad's AdDisplayCallback and keeps AdHelper.adShowing in step with it: true on
 * onShown, false on onClose. When reportEvents is false, the listener reports show, click and
 * error events itself; when it is true, those reports are skipped.
 */
package ad.reward

import app.ads2.AdDisplayCallback
import app.crash2.SerializationFactory
import app.loading.AppScopes
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.fentevan.health.PressureApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class OpenAdListener(
    private val helper: AdHelper,
    private val delegate: AdDisplayCallback?,
    private val reportEvents: Boolean,
    private val placeId: String,
    private val reportErrors: Boolean,
    private val timeoutMillis: Long,
    private val unitId:String
) : AdDisplayCallback {

    /**
     * Either forwards to the delegate or logs a muted event, never both.
     */
    override fun onAdShow(showType: ShowType?) {
        if (reportEvents) {
            delegate?.onAdShow(showType)
        } else {
            helper.reportEvent("Sum_AdError_Show", placeId, Platform.Other, false)
        }
    }

    override fun onError(code: Int, message: String) {
        delegate?.onError(code, message)
        if (!reportEvents) {
            helper.reportShowError(placeId, ShowType.Open, message, code)
        }
    }

    override fun onClose() {
        helper.adShowing = false

        // 在主线程通知关闭
        AppScopes.appScope.launch {
            withContext(Dispatchers.Main) {
                delegate?.onClose()
            }
        }
    }

    override fun onShown(platform: Platform, eCPM: Double) {
        helper.adShowing = true
        PressureApp.isAdDisplayed = true
        // Revenue and the impression are recorded for every shown ad before the delegate runs.
        SerializationFactory.addRevenue(eCPM)
        SerializationFactory.logAdImpression(platform,ShowType.Open,unitId,eCPM)
        delegate?.onShown(platform, eCPM)
        if (!reportEvents) {
            helper.reportEvent("Sum_OpenAd_Show_YksxM", placeId, platform)
        }
    }

    override fun onClick(platform: Platform) {
        ads.helper.AdHelper.recordAdClick(platform, placeId, ShowType.Open, ShowType.Open)
        delegate?.onClick(platform)
        if (!reportEvents) {
            helper.reportEvent(
                "Sum_OpenAd_Click_CoDea",
                placeId,
                platform
            )
        }
    }
}
