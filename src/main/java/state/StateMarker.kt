package state

/** A fixed state value that stands for itself (AppHelper's MARKER_ZERO and MARKER_ONE). */
class StateMarker(@JvmField val value: Int)
