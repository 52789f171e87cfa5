package versions

import android.content.Context

/** Reads a library's version from the running app. */
fun interface VersionExtractor {
    fun extract(context: Context): String?
}
