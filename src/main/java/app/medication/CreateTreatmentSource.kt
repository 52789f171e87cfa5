package app.medication

/** Where the treatment editor was opened from. */
enum class CreateTreatmentSource {
    Health,
    List
}
