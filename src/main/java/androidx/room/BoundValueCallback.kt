package androidx.room

import app.connection.AppContext
import app.event.AdUtils
import com.fentevan.health.model.NewsBean
import com.fentevan.health.ui.activity.SplashSecondBaseActivity
import com.fentevan.health.ui.adapter.WeatherNewsAdapter
import com.jalvator.ads.optAdApi.helper.OnIdGotCallback
import device.DeviceIdProvider

/**
 * One-argument callback whose target and behaviour are chosen by [kind]: 6 shows a news list
 * result (list, isRefresh, page) in a WeatherNewsAdapter; 10 hands a device-id pair to the ad
 * SDK's OnIdGotCallback; 26 logs the device-id pair on the splash screen.
 */
class BoundValueCallback(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            6 -> {
                // (list, isRefresh, page): a refresh replaces the list, a later page is appended.
                val result = value as Triple<*, *, *>
                @Suppress("UNCHECKED_CAST")
                val list = result.first as Collection<NewsBean>
                val adapter = target as WeatherNewsAdapter
                if (result.second == true) adapter.setList(list) else adapter.addData(list)
            }
            10 -> {
                // The device id stands in for the android id; the advertising id is the one the
                // same fetch stored (null when tracking is limited).
                val id = (value as Pair<*, *>).second as String?
                (target as OnIdGotCallback).onIdGot(id, DeviceIdProvider.getGaid(AppContext.get()))
            }
            26 -> {
                val pair = value as Pair<*, *>
                AdUtils.logDebug("${pair.first}=${pair.second}", (target as SplashSecondBaseActivity).logTag)
            }
        }
    }
}
