package breathing

import com.fentevan.health.R

/** Box breathing: breathe in, hold, breathe out, hold; 4 seconds each. */
enum class BalancedStep(val labelRes: Int, val phase: BreathPhase) {
    INHALE(R.string.breathe_inhale, BreathPhase.INHALE),
    HOLD_IN(R.string.breathe_hold, BreathPhase.HOLD),
    EXHALE(R.string.breathe_exhale, BreathPhase.EXHALE),
    HOLD_OUT(R.string.breathe_hold, BreathPhase.HOLD)
}
