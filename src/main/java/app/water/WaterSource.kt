package app.water

/** Where the water screen was opened from. */
enum class WaterSource {
    health,
    DeepLink
}
