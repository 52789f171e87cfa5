package app.event

import app.mainflow.ModuleType

/** Posted when the main screen comes back into view, on the tab of [moduleType]. */
class ActivityReenterEvent(val moduleType: ModuleType)
