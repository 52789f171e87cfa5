package clocks

/** Where a clock reads its time from. */
enum class ClockSources {
    DEFAULT
}
