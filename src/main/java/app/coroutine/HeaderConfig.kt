package app.coroutine

/**
 * The measurement a result screen or a science list is about.
 */
enum class HeaderConfig {
    Pressure, Heart, BloodSugar
}
