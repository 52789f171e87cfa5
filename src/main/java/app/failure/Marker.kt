package app.failure

/** Marks a future that can tell its failure without blocking (BaseFuture). */
interface Marker
