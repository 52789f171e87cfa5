package app.event

import app.mainflow.ModuleType

/** Posted when the main screen switches to the tab of [module]. */
class TabSwitchEvent(val module: ModuleType)
