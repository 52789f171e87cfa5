package sources

/** The source a DispatchHolder of kind 21 is built for (kept in its primary). */
class SourceConfig
