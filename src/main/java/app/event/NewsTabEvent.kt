package app.event

import app.mainflow.EventName

/** Tells a module screen which of its features ([eventName]) to show. */
class NewsTabEvent(val eventName: EventName) {
    val tab: EventName get() = eventName
    val target: EventName get() = eventName
}
