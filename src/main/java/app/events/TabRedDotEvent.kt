package app.events

import app.mainflow.ModuleType

/** Shows or hides the red dot on the main screen's [tab]. */
open class TabRedDotEvent(val tab: ModuleType, val visible: Boolean)
