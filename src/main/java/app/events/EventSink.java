package app.events;

/**
 * Receives the app-wide events handed to the context holder at start; it declares no methods, so
 * an implementation only marks where they go.
 */
public interface EventSink {
}
