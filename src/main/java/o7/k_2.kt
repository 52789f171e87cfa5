package o7

/** The Firebase component container a component factory reads its dependencies from. */
typealias k_2 = com.google.firebase.components.ComponentContainer
