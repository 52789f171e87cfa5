package ads.manager

import ads.ids.AdInitConfig
import ads.ids.DatabaseListener
import android.app.Application

/**
 * The assist callback AdManager.init hands to the ad SDK config: the application, the init
 * config and the init listener, for the SDK to call back with. kind 0 is the only one in use.
 */
class AdAssistCallback(
    val context: Application,
    val config: AdInitConfig,
    val kind: Int,
    val listener: DatabaseListener?
)
