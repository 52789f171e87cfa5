package lifecycle

/** A node of the lifecycle tree that image requests follow. */
interface LifecycleNode
