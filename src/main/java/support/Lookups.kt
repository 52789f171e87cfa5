package support

/** Checks for DispatchHolder.newConstructor that no instance creator is registered for a type. */
object Lookups {
    @JvmStatic
    fun check(creator: Any?) {
        if (creator != null) {
            throw UnsupportedOperationException("Instance creators are not supported: $creator")
        }
    }
}
