package app.download

import android.content.Context
import android.content.SharedPreferences
import app.connection.AppContext

/** Where each download's written byte count is kept under its url, so a later download can resume. */
object DownloadPrefs {
    val preferences: SharedPreferences by lazy {
        AppContext.getContext().getSharedPreferences("download_progress", Context.MODE_PRIVATE)
    }
}
