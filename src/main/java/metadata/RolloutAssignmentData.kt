package metadata

/** One remote-config rollout the user is in, as crash reports list it. */
data class RolloutAssignmentData(
    val rolloutId: String,
    val variantId: String,
    val parameterKey: String,
    val parameterValue: String,
    val templateVersion: Long
)
