package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * Registered by the splash for Intent.ACTION_CLOSE_SYSTEM_DIALOGS, which the system sends when the
 * user presses home or opens recents while the splash waits for its ad. The reason is only logged.
 */
class AdLoadController(val kind: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
            Log.d("SplashAd", "close system dialogs, reason=${intent.getStringExtra("reason")}, kind=$kind")
        }
    }
}
