package app.sleep

/**
 * Where a sleep or music screen was opened from; passed as the "extra_key_from" extra and logged
 * as [value].
 */
enum class OpenFrom(val value: String) {
    Home("home"),
    Home_Bar("home_bar"),
    Aids("aids"),
    Quiz("quiz"),
    Tip("tip"),
    Auth("auth"),
    PlayPage("play_page"),
    StoryDetails("story_details")
}
