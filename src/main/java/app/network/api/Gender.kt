package app.network.api

/**
 * value is what AppPrefs stores under key_gender.
 */
enum class Gender(val value: Int) {
    Male(0),
    FeMale(1),
}
