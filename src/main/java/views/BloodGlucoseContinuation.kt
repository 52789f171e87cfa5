package views

/** Told how far a web page scrolled: dy is positive when the content moves down the page. */
fun interface BloodGlucoseContinuation {
    fun onScrollChanged(dy: Int)
}
