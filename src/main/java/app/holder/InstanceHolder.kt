package app.holder

/** A fresh, empty holder: what DeferredFactory builds for selector 14. */
class InstanceHolder
