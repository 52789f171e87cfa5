package store

/** Values kept for the current foreground session; cleared when the app goes to the background. */
object SessionCache {
    @JvmField
    val entries = HashMap<String, Any?>()
}
