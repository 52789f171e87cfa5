package app.news

/** Whether the news feed holds items not yet opened; it drives the NEWS tab's red dot. */
object NewsHelper {
    @Volatile
    @JvmStatic
    var unreadCount = 0

    fun hasUnread(): Boolean = unreadCount > 0
}
