package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.mmkv.MMKV

/**
 * Registered for PACKAGE_ADDED while a forced update points at a new package: once that package
 * is installed, this app is marked as no longer used (com.bumptech.glide.AppEnvironment.isAppReplaced).
 */
class AppInstallReceiver(val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val added = intent.data?.schemeSpecificPart ?: return
        if (added == MMKV.defaultMMKV().decodeString("key_force_update_pkg")) {
            com.bumptech.glide.AppEnvironment.markAppReplaced()
        }
    }
}
