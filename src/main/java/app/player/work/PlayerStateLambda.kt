/*
 * One callable class serves four player listeners, chosen by the type given at construction. Type
 * 0 takes an AudioInfo, 1 a TimeInfo, 2 a Boolean, and any other value a NewsChangedEvent. Each
 * branch casts its argument to that type, so an argument of the wrong kind throws
 * ClassCastException.
 */
package app.player.work

import app.event.NewsChangedEvent
import app.info.AudioInfo as PlayerInfo
import app.info.TimeInfo as PlayerInfoChange
import app.loading.AppScopes
import app.settings.AppPrefs
import com.fentevan.health.R
import com.fentevan.health.player.PlayerService
import kotlinx.coroutines.launch

class PlayerStateLambda(private val service: PlayerService, private val type: Int) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (this.type) {
            0 -> {
                val info = p1 as PlayerInfo
                service.currentKey = info.name
                service.updateNotification(null)
                // Any cover load still running for the previous item is cancelled first, so its
                // bitmap is not stored over the new one. With a null label the old job is still
                // cancelled, but coverBitmap keeps its old value.
                service.coverJob?.cancel()
                if (info.label != null) {
                    service.coverJob = AppScopes.scope.launch {
                        PlayerCoverLoadCoroutine.loadCover(service, info)
                    }
                }
            }
            1 -> {
                val info = p1 as PlayerInfoChange
                // The notification is rebuilt only when the name changed or the service is not
                // running, so repeated calls with the same name while running do nothing.
                if (service.currentKey != info.name || !service.isRunning) {
                    service.currentKey = info.name
                    service.updateNotification(null)
                }
            }
            2 -> {
                val playing = p1 as Boolean
                service.updateNotification(null)
            }
            else -> {
                val t = p1 as NewsChangedEvent
                // The elapsed time is split into whole hours and minutes. For example, 5,580,000
                // ms is 93 minutes, which gives s = 1 and m = 33, shown as 01:33. Hours are not
                // wrapped at 24.
                val startTimeMillis = System.currentTimeMillis() - AppPrefs.sleepMonitorStartTime
                val s = startTimeMillis / 1000 / 60 / 60
                val m = startTimeMillis / 1000 / 60 % 60
                service.updateNotification("${service.getString(R.string.blood_pressure_Sleep_Content71)}:" + String.format("%02d:%02d", s, m))
            }
        }
    }
}
