package listeners

/** A type MessagePayload declares itself to be; nothing in the app calls through it. */
interface ResultListener
