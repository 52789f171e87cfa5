package app.event

import app.events.TabRedDotEvent
import app.mainflow.ModuleType

/** The Me tab's red dot: MainActivity observes it under this name and shows or hides the dot by [value]. */
class FinishEvent(val value: Boolean) : TabRedDotEvent(ModuleType.ME, value)
