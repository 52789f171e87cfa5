package metadata

/** The session's log lines that go with a crash report. */
class SessionMetadata {
    val logs = SessionLog()

    class SessionLog {
        private val lines = StringBuilder()

        @Synchronized
        fun add(line: String) {
            lines.append(line).append('\n')
        }

        /** The logged lines, or null when nothing was logged. */
        @Synchronized
        fun getLogString(): String? = if (lines.isEmpty()) null else lines.toString()
    }
}
