/*
 * Click handler for the sleep tip screen. Action 0 cancels, action 1 logs the start click and
 * returns OK, and any other action logs the "no more" click, saves never_show_sleep_tip as true
 * and returns OK. Each branch sets the result before finishing, so the caller receives it.
 */
package app.sleep

import android.app.Activity
import android.view.View
import app.tracking.Analytics
import app.kv.MmkvStore
import com.fentevan.health.ui.activity.sleep.SleepTipActivity
import com.tencent.mmkv.MMKV

class SleepTipClickListener(private val activity: SleepTipActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }

            1 -> {
                Analytics.logEvent("RecordeSleep_Guide_Star_Click", false)
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            else -> {
                Analytics.logEvent("RecordeSleep_Guide_Nomore_Click", false)
                try {
                    // Uses the shared store if one is set and the default MMKV otherwise, and a
                    // failed write still closes the screen with OK.
                    val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                    mmkv.encode("never_show_sleep_tip", true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
