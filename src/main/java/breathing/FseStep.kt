package breathing

import com.fentevan.health.R

/** The 4-7-8 method: breathe in for 4 s, hold for 7 s, breathe out for 8 s. */
enum class FseStep(val count: Int, val labelRes: Int, val phase: BreathPhase) {
    INHALE(4, R.string.breathe_inhale, BreathPhase.INHALE),
    HOLD(7, R.string.breathe_hold, BreathPhase.HOLD),
    EXHALE(8, R.string.breathe_exhale, BreathPhase.EXHALE)
}
