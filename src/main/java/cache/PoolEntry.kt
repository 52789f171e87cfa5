package cache

/** An entry of the small reuse pool AdEventRelay kind 3 keeps. */
class PoolEntry
