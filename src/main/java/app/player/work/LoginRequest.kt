package app.player.work

/**
 * One class for the callbacks that capture nothing; [type] picks the callback. Type 10 is the
 * sleep home's play-mode button. The others are completion callbacks whose callers do their own
 * work (sign-in sync, deep-link lookup, sleep-update registration, dialog dismiss, observed
 * values), so they take the value and do nothing more.
 */
class LoginRequest(private val type: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            10 -> MusicPlayerManager.switchPlayMode()
            else -> {}
        }
    }
}
