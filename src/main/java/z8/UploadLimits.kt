package z8

/**
 * The crash-report upload limits from the settings: [d] how many reports may wait at once, [e]
 * how many may be sent per minute, [f] the seconds between rate steps.
 */
class a_2(@JvmField val d: Double, @JvmField val e: Double, @JvmField val f: Int)
