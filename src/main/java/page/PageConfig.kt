package page

/** Paging of the home lists. */
object PageConfig {
    /** Rows a list page holds: ten, as the health tab's recipe page loads without its ad row. */
    @JvmStatic
    fun pageSize(): Int = 10
}
