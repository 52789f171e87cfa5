package engine

/** Writes an entry's data when a disk cache stores it. */
interface CacheWriter
