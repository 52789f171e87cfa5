package providers

/** A value a provider hands out. */
interface ProvidedValue
