package app.event

import app.mainflow.ModuleType

/** Asks the information screen to refresh; [module] names the module that asked, if any. */
class InfoEvent(val module: ModuleType? = null)
