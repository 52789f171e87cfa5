package callbacks

import logging.AppLogger

/** A bus observer that only records the event; [type] names the screen that registered it. */
class EventCallback(private val type: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        AppLogger.log("event $type: ${event?.javaClass?.simpleName}", "PressureLog")
    }
}
