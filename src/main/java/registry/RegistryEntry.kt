package registry

import encoding.DataEncoder

/** The encoder registered for [dataClass] and its subclasses. */
class RegistryEntry(@JvmField val dataClass: Class<*>, @JvmField val encoder: DataEncoder)
