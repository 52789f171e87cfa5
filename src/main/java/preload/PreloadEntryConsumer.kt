package preload

import java.util.function.Consumer

/** Hands each pending entry to [action]. */
class PreloadEntryConsumer(private val action: (String) -> Unit) : Consumer<String> {
    override fun accept(entry: String) = action(entry)
}
