package event;

/**
 * Posted when the music timer option changes.
 */
public final class MusicTimerChangeEvent {
}
