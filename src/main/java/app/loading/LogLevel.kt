package app.loading

/**
 * Log levels in rising order; a level's ordinal decides whether a line is printed (only E, 4, is).
 */
enum class LogLevel { V, D, I, W, E }
