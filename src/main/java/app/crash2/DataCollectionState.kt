package app.crash2

/** Whether crash data is collected, and where the installation id comes from. */
class DataCollectionState(val installations: Any, var enabled: Boolean = true)
