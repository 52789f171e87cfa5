package breathing

/** A breathing phase and the number of its sound file (see com.bumptech.glide.AppEnvironment.breatheSoundFile). */
enum class BreathPhase(val soundIndex: Int) {
    INHALE(2),
    HOLD(3),
    EXHALE(4)
}
