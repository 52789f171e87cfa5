package network

/** Whether network requests are logged. */
object NetworkLog {
    @JvmField
    var enabled = false
}
