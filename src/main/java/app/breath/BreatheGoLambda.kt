package app.breath

import android.content.Context
import android.content.Intent
import android.os.Vibrator
import app.player.work.MusicPlayerManager
import com.fentevan.health.ui.activity.breath.BreatheGoActivity
import com.fentevan.health.ui.activity.breath.BreatheOverActivity

internal class BreatheGoLambda(
    private val host: BreatheGoActivity,
    private val branch: Int,
) : () -> Any {
    /**
     * Returns Any so one class can supply the vibrator lazily and act as two plain callbacks.
     */
    public override fun invoke(): Any = when (branch) {
        0 -> {
            (host.getSystemService(Context.VIBRATOR_SERVICE)) as Vibrator
        }
        1 -> {
            host.isPausedByUser = false
            // The session sets wasAudioEnabledOnPause when it ended during a pause, so the result screen
            // opens only then.
            if (host.wasAudioEnabledOnPause) {
                val flag = host.isMusicPlayingBefore
                val intent = Intent(host, BreatheOverActivity::class.java)
                intent.putExtra("isToPause", flag)
                host.startActivity(intent)
                host.finish()
            }
            Unit
        }
        else -> {
            host.isPausedByUser = false
            if (host.isMusicPlayingBefore) {
                MusicPlayerManager.resume()
            }
            // Resumes music only when isMusicPlayingBefore is set; finish() yields Unit.
            host.finish()
        }
    }
}
