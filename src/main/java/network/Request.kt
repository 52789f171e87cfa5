package network

/** A queued network request: [cacheKey] names it within its [group]'s pending requests. */
class Request(@JvmField val cacheKey: String, private val group: Int) {
    fun groupIndex(): Int = group
}
