package app.event

import app.mainflow.EventName

/** Tells a module screen which of its features ([eventName]) to show. */
class NewsTabEvent(val eventName: EventName) {
    val tab: EventName get() = eventName
    val target: EventName get() = eventName

    /** The aids pager's page, one-based: music 1, dream 3, any other feature the story page 2. */
    val index: Int
        get() = when (eventName) {
            EventName.Aids_Music -> 1
            EventName.Aids_Dream -> 3
            else -> 2
        }
}
