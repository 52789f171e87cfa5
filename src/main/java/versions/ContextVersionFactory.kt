package versions

import android.content.Context

/** Makes the [VersionEntry] of library [name], its version read from the app by [extractor]. */
class ContextVersionFactory(
    private val name: String?,
    private val extractor: VersionExtractor?,
    @JvmField val kind: Int,
) {
    fun create(context: Context): VersionEntry = VersionEntry(name, extractor?.extract(context))
}
