package engine

/** A resource wrapper that a pool makes and hands out again. */
class PooledResource
