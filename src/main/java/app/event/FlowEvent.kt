package app.event

import app.mainflow.EventName
import app.mainflow.ModuleType

/** Asks the main screen to open [tab] and, unless it is None, the feature [eventName] in it. */
class FlowEvent(val tab: ModuleType, val eventName: EventName = EventName.None)
