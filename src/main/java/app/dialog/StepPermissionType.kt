package app.dialog

/** Which feature StepPermissionGuideDialog asks the activity-recognition permission for. */
enum class StepPermissionType {
    SLEEP
}
