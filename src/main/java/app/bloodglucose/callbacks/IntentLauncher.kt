/*
 * Ad event listener that starts the given Intent from the activity when the ad reports progress or
 * when it fails, so navigation goes ahead either way. On progress it starts only if the activity
 * is non-null and neither finishing nor destroyed. On error it skips that check and requires a
 * non-null activity. Both kind values act alike.
 */
package app.bloodglucose.callbacks

import app.ads2.AdEventAdapter
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

class IntentLauncher(private val activity: AppCompatActivity?, private val intent: Intent, private val kind: Int) : AdEventAdapter() {

    public override fun onAdProgress(value: Long, progress: Double) {
        when (kind) {
            0 -> {
                if (activity != null && !activity.isFinishing && !activity.isDestroyed()) {
                    activity.startActivity(intent)
                }
            }
            else -> {
                if (activity != null && !activity.isFinishing && !activity.isDestroyed()) {
                    activity.startActivity(intent)
                }
            }
        }
    }

    public override fun onAdError(platform: Platform, showType: ShowType, errorCode: Int, message: String) {
        when (kind) {
            0 -> activity!!.startActivity(intent)
            else -> activity!!.startActivity(intent)
        }
    }
}
