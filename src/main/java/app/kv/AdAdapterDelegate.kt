package app.kv

/**
 * The delegate AdManager.init installs on the shared MultiAdAdapter; it carries no state of its
 * own, and nothing reads it back yet.
 */
class AdAdapterDelegate
