package app.torvimex

/** The soft keyboard's state: whether it shows and the bottom of the visible area above it, in px. */
data class ImeInsetsInfo(val visible: Boolean, val bottom: Int)
