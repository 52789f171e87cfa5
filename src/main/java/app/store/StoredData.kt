package app.store

/** A value read from the preference DataStore, kept as its stored JSON text (null when unset). */
class StoredData(val json: String?)
