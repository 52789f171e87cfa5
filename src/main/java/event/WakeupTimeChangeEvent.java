package event;

/**
 * Posted when a new wake-up alarm time is saved; time is the stored time as "HH:mm".
 */
public final class WakeupTimeChangeEvent {

    public final String time;

    public WakeupTimeChangeEvent(String time) {
        this.time = time;
    }

}
