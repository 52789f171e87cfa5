package app.me.handlers

/** News feed categories; id is the group type the news API takes for the category. */
enum class NewsCategory(val id: Int) {
    Science(0),
    Health(1),
    Hot(2),
    Recipe(3),
    Latest(4),
    Sleep(5)
}
