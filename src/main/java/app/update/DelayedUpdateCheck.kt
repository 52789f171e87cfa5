package app.update

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

// Gives the success listener time to report; shows the dialog if it never did
suspend fun delayedUpdateCheck(
    hasCallBackRef: Ref.BooleanRef,
    checker: UpdateChecker,
    ignoredVersions: List<String>
) {
    // This is a 500 ms grace period. If the success listener has not set the flag by then, the
    // update dialog opens instead.
    delay(500)
    if (!hasCallBackRef.element) {
        checker.showUpdateDialog(ignoredVersions)
    }
}
