package preload

/**
 * An ad preload left open by the screen before the main one; the main screen releases it on its
 * first resume. [onRelease] frees what the session holds.
 */
class PreloadSession(private val onRelease: () -> Unit) {
    fun release() = onRelease()

    companion object {
        @JvmField
        var current: PreloadSession? = null
    }
}
