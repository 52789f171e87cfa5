package app.concurrent

/** A BaseFuture whose value may be read directly, without waiting through get(). */
abstract class DirectFuture : BaseFuture()
