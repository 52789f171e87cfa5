package bloodglucose

/** Where the blood glucose record screen was opened from; from is logged as the "From" of its events. */
enum class DetailsFrom(val from: String) {
    HOME("HOME"),
    MAIN("MAIN"),
    MORE("MORE"),
    Tracker("Tracker"),
    Result("Result"),
    GUID("GUID"),
    AddGuide("AddGuide"),
    DeepLink("DeepLink")
}
