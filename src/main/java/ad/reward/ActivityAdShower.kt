/*
 * Routes DatabaseListener callbacks to ad setup for the held activity: onCreate requests an
 * instance id with an EventDispatcher built from the callback, and onReadOnlyChanged requests
 * permissions for showType whatever the flag is.
 */
package ad.reward

import app.agent.EventDispatcher
import android.app.Activity
import androidx.room.BoundValueCallback
import com.ads.base.model.ShowType
import device.DeviceIdProvider
import ads.ids.DatabaseListener
import ads.manager.AdManager

internal class ActivityAdShower(
    private val activity: Activity,
    private val showType: ShowType?,
    helper: AdHelper,
) : DatabaseListener {
    override fun onCreate(callback: BoundValueCallback) {
        DeviceIdProvider.requestInstanceId(activity, EventDispatcher(callback, 0))
    }

    override fun onReadOnlyChanged(enabled: Boolean) {
        AdManager.requestPermissionsFor(activity, showType)
    }
}
