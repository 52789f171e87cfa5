package app.mainflow

/** The feature a FlowEvent asks the main screen to open inside its module. */
enum class EventName {
    None,
    Science,
    News_Hot,
    News_Health,
    News_Recipe,
    Sleep_Faq,
    Tracker_BP,
    Tracker_BS,
    Tracker_HR,
    Aids_Music,
    Aids_Dream
}
