package events

/** The chat's evaluation was handled elsewhere: an open evaluation sheet closes without a result. */
class TorviMexEvaluateEvent
