package event;

/**
 * Posted when the wake-alarm switch changes; value is the new switch state.
 */
public final class WakeupEvent {

    public final boolean value;

    public WakeupEvent(boolean value) {
        this.value = value;
    }

}
