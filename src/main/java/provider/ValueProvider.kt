package provider

/** Hands out the value it holds or makes. */
interface ValueProvider {
    fun get(): Any?
}
