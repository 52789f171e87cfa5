package callbacks

/** What the privacy clause dialog reports: true when the user agrees, false when not. */
typealias PrivacyResultCallback = (accepted: Boolean) -> Unit
