package metadata

/** The keys and values of one key set as they stood when read. */
class MetadataSnapshot(private val values: Map<String, String>) {
    fun asMap(): Map<String, String> = values
}
