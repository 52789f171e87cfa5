package backends

/** Makes the creation context each transport backend is built with; BackendRegistry is given one. */
interface ContextFactory
