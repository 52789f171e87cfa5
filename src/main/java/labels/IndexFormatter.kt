package labels

/** Turns an item's index into its label. */
fun interface IndexFormatter {
    fun formatIndex(index: Int): String
}
