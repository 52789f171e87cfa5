package app.events

import com.facebook.appevents.AppEventsLogger

/** The app-events flush behaviour as a number: 1 flushes automatically, 2 only when asked. */
object FlushSettings {
    fun flushBehavior(): Int = (AppEventsLogger.getFlushBehavior()?.ordinal ?: 0) + 1
}
