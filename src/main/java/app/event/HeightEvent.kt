package app.event

/** Posted when a banner has been laid out, with its height. */
class HeightEvent(val height: Int)
