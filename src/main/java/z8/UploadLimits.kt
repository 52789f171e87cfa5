package z8

/**
 * The crash-report upload limits from the settings: [maxBurst] how many reports may wait at once, [refillRate]
 * how many may be sent per minute, [refillSeconds] the seconds between rate steps.
 */
class UploadLimits(@JvmField val maxBurst: Double, @JvmField val refillRate: Double, @JvmField val refillSeconds: Int)
