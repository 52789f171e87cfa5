package ad.reward

import android.app.Activity
import androidx.room.BoundValueCallback
import app.agent.EventDispatcher
import app.connection.AppContext
import device.DeviceIdProvider
import ads.ids.DatabaseListener
import ads.manager.InterstitialManager
import kotlin.jvm.internal.Ref

/**
 * helper.element is read when onReadOnlyChanged fires, not at construction, so the unit ids may be
 * set later.
 */
internal class AdInitCallback(
    private val helper: Ref.ObjectRef<Array<String>>,
    private val activity: Activity
) : DatabaseListener {

    override fun onCreate(callback: BoundValueCallback) {
        DeviceIdProvider.prepare(
            activity,
            EventDispatcher(callback, 0)
        )
    }

    /**
     * Loads interstitials whatever isReadOnly is. AdHelper.init passes false after a failed init.
     */
    override fun onReadOnlyChanged(isReadOnly: Boolean) {
        InterstitialManager.loadInterstitial(AppContext.get(), helper.element)
    }
}
