package com.fentevan.health.ui.activity.sleep

/** What sleep recording needs next: nothing (granted), Google's permission page, or the system's. */
enum class PermissionResult {
    PERMISSION,
    GOOGLE,
    SYSTEM
}
