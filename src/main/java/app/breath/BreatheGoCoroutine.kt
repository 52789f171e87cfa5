/*
 * Runs a breathing session to its end and routes the user to the result screen.
 */
package app.breath

import android.content.Intent
import app.event.AdUtils
import com.fentevan.health.ui.activity.breath.BreatheGoActivity
import com.fentevan.health.ui.activity.breath.BreatheOverActivity

internal suspend fun BreatheGoActivity.completeBreathSession() {
    // The cycle starts only after the countdown call has returned.
    BreatheGoActivity.runReadyCountdown(host = this)
    BreatheGoActivity.runBreathCycle(host = this)
    AdUtils.logDebug(msg = "BreatheGoActivity===============执行结束操作", tag = "PressureLog")
    this.getBinding().lavBreathe.cancelAnimation()
    // When not paused, the result screen opens at once with isMusicPlayingBefore forwarded as
    // isToPause; when paused, only the flag is set for the resume handler.
    if (!this.isPausedByUser) {
        val flag = this.isMusicPlayingBefore
        val intent = Intent(this, BreatheOverActivity::class.java)
        intent.putExtra("isToPause", flag)
        this.startActivity(intent)
        this.finish()
    } else {
        // While paused, the result screen is opened once the user continues
        this.wasAudioEnabledOnPause = true
    }
}
