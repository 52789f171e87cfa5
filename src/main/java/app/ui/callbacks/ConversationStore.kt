package app.ui.callbacks

/** Built lazily by LazyValueProvider case 27; no member of it is called. */
class ConversationStore
