package app.callback

/** Runs a subscribed callback; a key with no subscriber runs nothing. */
object CallbackRunner {
    @JvmStatic
    fun run(callback: Runnable?) {
        callback?.run()
    }
}
