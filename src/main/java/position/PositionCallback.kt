package position

import android.location.Location

/** Told the position a request found. */
fun interface PositionCallback {
    fun onPositionChanged(location: Location)
}
