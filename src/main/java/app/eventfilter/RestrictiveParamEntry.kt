package app.eventfilter

/** The restrictive parameters of one event: parameter key to the type it is restricted as. */
class RestrictiveParamEntry(val eventName: String, var params: Map<String, String?>)
