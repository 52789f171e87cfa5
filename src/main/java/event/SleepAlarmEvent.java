package event;

/**
 * Posted when the bedtime-alarm switch changes; value is the new switch state.
 */
public final class SleepAlarmEvent {

    public final boolean value;

    public SleepAlarmEvent(boolean value) {
        this.value = value;
    }

}
