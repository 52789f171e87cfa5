package app.medication.callbacks

/** What a news page's chrome client reports: its loading progress, and that its title arrived. */
fun interface NewsWebCallback {
    fun onProgressChanged(progress: Int)

    fun onTitleReceived() {}
}
