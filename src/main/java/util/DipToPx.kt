package util

import app.event.AdUtils

/** dp to px at the system density, as AdUtils computes it. */
fun Number.dipToPx(): Float = with(AdUtils) { this@dipToPx.dipToPx() }
