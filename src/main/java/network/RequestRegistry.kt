package network

/** The requests still pending, per group: group index to a map of cache key to request. */
class RequestRegistry {
    @JvmField
    val pendingByGroup = HashMap<Any?, Any?>()
}
