package callbacks

import logging.Logger2

/** A bus observer that only records the event; [type] names the screen that registered it. */
class EventCallback(private val type: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        Logger2.log("event $type: ${event?.javaClass?.simpleName}", "PressureLog")
    }
}
