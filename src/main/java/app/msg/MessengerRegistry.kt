package app.msg

/** The callbacks subscribed to cross-process messages, by the key the messages carry. */
object MessengerRegistry {
    @JvmField
    val subscribers = HashMap<String, Runnable>()
}
