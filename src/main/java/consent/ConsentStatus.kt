package consent

/** Whether the consent flow is still running. */
object ConsentStatus {
    @JvmField
    var consentPending = false
}
