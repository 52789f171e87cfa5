package app.prilemex

import androidx.appcompat.app.AppCompatActivity
import app.breath.StepPermissionFlow
import app.prilemex.StepSource as PermissionSource
import kotlinx.coroutines.delay

// Waits briefly, then runs the step permission flow again.
internal suspend fun retryPermissionRequest(activity: AppCompatActivity, from: PermissionSource) {
    // Suspends for 100 ms without blocking the thread before the flow runs again.
    delay(100)
    StepPermissionFlow.openPermissionFlow(activity, from)
}
