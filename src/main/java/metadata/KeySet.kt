package metadata

import java.util.concurrent.atomic.AtomicMarkableReference

/** One set of keys attached to crash reports; [mapRef] holds its current snapshot. */
class KeySet {
    val mapRef = AtomicMarkableReference(MetadataSnapshot(emptyMap()), false)

    fun put(key: String, value: String) {
        val current = mapRef.reference.asMap()
        mapRef.set(MetadataSnapshot(current + (key to value)), true)
    }
}
