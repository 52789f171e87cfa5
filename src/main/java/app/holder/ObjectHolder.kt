package app.holder

/**
 * One of the app's numbered shared instances (a compiled lambda group): [id] picks which one it
 * stands for.
 */
class ObjectHolder(@JvmField val id: Int)
