package vitals

/** What the heart-rate engine reports while it reads camera frames. */
interface VitalSignsListener {
    /** A running estimate: bpm (0 until enough beats are seen), progress 0..100, and whether a finger covers the lens. */
    fun onVitalSignsUpdate(bpm: Int, progress: Int, fingerDetected: Boolean)

    /** The measurement is done: the final bpm and the beat-to-beat (RR) intervals in milliseconds. */
    fun onVitalSignsFinished(bpm: Int, rrIntervals: DoubleArray)
}
