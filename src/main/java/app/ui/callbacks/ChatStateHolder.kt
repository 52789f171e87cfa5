package app.ui.callbacks

/** Built lazily by LazyValueProvider case 26; no member of it is called. */
class ChatStateHolder
