package values

/** A value that is computed from a [ValueSource]; a cacheable one is computed once per map. */
enum class ValueKey(private val cacheable: Boolean) {
    ;

    fun isCacheable(): Boolean = cacheable
}
