package androidx.health.platform.client.impl

import ads.ids.DatabaseListener
import androidx.room.c_2
import com.jalvator.ads.optAdApi.config.OptAdSdkConfig
import com.jalvator.ads.optAdApi.helper.OnIdGotCallback

/**
 * Callback with two captured values whose job is chosen by [kind]. Kind 10 (AdManager.init) is
 * the ad SDK's id callback: it asks the init listener (b) to fetch the device ids into the SDK's
 * callback. Without a listener the SDK gets no ids from the app.
 * Other callers hand a_2 on as other listener types (a billing response, an adapter click, a
 * refresh, a task continuation): each such role is one more interface here, and each interface
 * method reads kind for itself, so one kind number may mean different jobs in different methods.
 */
class a_2(val kind: Int, val a: Any?, val b: Any?) : OptAdSdkConfig.IdCallback {
    override fun getId(callback: OnIdGotCallback) {
        (b as DatabaseListener?)?.onCreate(c_2(callback, 10))
    }
}
