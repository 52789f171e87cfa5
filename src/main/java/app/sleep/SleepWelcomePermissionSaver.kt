/*
 * Records in MMKV that the welcome permission was granted, then opens the time picker on the main
 * thread.
 */
package app.sleep

import com.fentevan.health.ui.activity.sleep.SleepWelcomeActivity
import com.tencent.mmkv.MMKV
import app.kv.MmkvStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SleepWelcomePermissionSaver(
    private val activity: SleepWelcomeActivity
) {
    suspend fun save() {
        try {
            val mmkv = MmkvStore.kvInstance ?: MMKV.defaultMMKV()
            // A failed write is only logged, so the picker still opens.
            mmkv.s("sleep_welcome_permission_granted", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 回到主线程弹出时间选择
        withContext(Dispatchers.Main) {
            // Passing true selects the picker branch of the navigator.
            SleepWelcomeNavigator(true, activity).navigate()
        }
    }
}
