package picker

/**
 * Told the text of the item a picker settles on.
 */
fun interface OnSelectListener {
    fun onSelect(text: String)
}
