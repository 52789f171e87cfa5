package factories

/** Builds an instance each time get() is called. */
fun interface InstanceFactory {
    fun get(): Any
}
