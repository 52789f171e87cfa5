package load

/** The key an image load's data is cached under. */
interface CacheKey
