package app.fallback

/** The exception copier for classes that can't be copied: it gives no copy. */
class FallbackFactory : (Throwable) -> Throwable? {
    override fun invoke(e: Throwable): Throwable? = null

    companion object {
        @JvmField
        val instance = FallbackFactory()
    }
}
