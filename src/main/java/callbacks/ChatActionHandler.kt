package callbacks

/** Built lazily by LazyValueProvider case 28; no member of it is called. */
class ChatActionHandler
