package app.event

/** Posted when the measure tab opens, with the height of the banner under it. */
class MeasureTabEvent(val height: Int)
