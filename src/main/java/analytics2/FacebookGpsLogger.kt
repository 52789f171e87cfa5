/*
 * Sends events whose names start with "gps" to Facebook's internal app events logger, but only in
 * randomly sampled processes.
 */
package analytics2

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.InternalAppEventsLogger
import kotlin.random.Random

class FacebookGpsLogger(context: Context) {
    companion object {
        /**
         * Drawn once when the class loads, so roughly 1 process in 10,000 logs anything.
         */
        val logGpsEvents = Random.nextDouble() <= 0.0001
    }

    private val eventLogger = InternalAppEventsLogger(context)

    fun logEvent(bundle: Bundle?, event: String) {
        if (logGpsEvents && event.startsWith("gps")) {
            eventLogger.logEventImplicitly(event, bundle)
        }
    }
}
