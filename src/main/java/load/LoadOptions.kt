package load

/** The options an image load runs with. */
class LoadOptions
