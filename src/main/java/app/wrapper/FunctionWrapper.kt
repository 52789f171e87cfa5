package app.wrapper

/** Runs an exception copier and gives null instead of the error it throws. */
class FunctionWrapper(private val block: (Throwable) -> Throwable, val kind: Int) : (Throwable) -> Throwable? {
    override fun invoke(e: Throwable): Throwable? = try {
        block(e)
    } catch (t: Throwable) {
        null
    }
}
