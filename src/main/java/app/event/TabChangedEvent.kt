package app.event

import app.mainflow.ModuleType

/** Posted when the user taps the bottom-bar tab that is already open. */
class TabChangedEvent(val tab: ModuleType)
