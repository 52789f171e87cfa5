package values

/** What the values of [ValueKey] are computed from. */
interface ValueSource
