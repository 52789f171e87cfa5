package backend

/** Where a transport's events are sent: the endpoint and the key it is called with. */
class Destination(val endpoint: String, val apiKey: String)
