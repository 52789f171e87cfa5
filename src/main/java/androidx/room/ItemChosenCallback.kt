package androidx.room

/** Hands the item chosen in a bottom list dialog to [onChosen]; [kind] names the caller (4: an attribute view). */
class ItemChosenCallback(val kind: Int, private val onChosen: Function1<*, *>) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: String) {
        (onChosen as (String) -> Any?).invoke(item)
    }
}
