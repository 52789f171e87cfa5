package event;

/**
 * Posted when a clock-in is recorded: a reminder mark for a measurement, a glass of water, a walk,
 * or the sleep and wake marks.
 */
public final class ClockEvent {

    public ClockEvent() {
    }

    /** The form the record savers post it in; the argument carries nothing. */
    public ClockEvent(Object unused) {
    }
}
