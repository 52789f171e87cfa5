package event;

/**
 * Posted when the sleep clock-in is recorded.
 */
public final class ClockEvent {
}
