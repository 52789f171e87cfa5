package metadata

/** What crash reports carry about the user: custom keys, internal keys and rollouts. */
class UserContext {
    val customKeys = KeySet()
    val internalKeys = KeySet()
    val rollouts = Rollouts()

    class Rollouts {
        private val assignments = ArrayList<RolloutAssignmentData>()

        @Synchronized
        fun asList(): List<RolloutAssignmentData> = ArrayList(assignments)

        @Synchronized
        fun set(list: List<RolloutAssignmentData>) {
            assignments.clear()
            assignments.addAll(list)
        }
    }
}
