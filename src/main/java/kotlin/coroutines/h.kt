package kotlin.coroutines

/** Marks the app's shared helper instances that the SDK copies hand around. */
interface h
