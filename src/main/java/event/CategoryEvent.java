package event;

/**
 * Tells the news tab that its categories changed.
 */
public final class CategoryEvent {
}
