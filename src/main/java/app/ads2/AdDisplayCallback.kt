package app.ads2

import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/** What an app-open (splash) ad reports to the screen that shows it. */
interface AdDisplayCallback {
    fun onAdShow(showType: ShowType?)

    fun onError(code: Int, message: String)

    fun onShown(platform: Platform, eCPM: Double)

    fun onClick(platform: Platform)

    fun onClose()
}
