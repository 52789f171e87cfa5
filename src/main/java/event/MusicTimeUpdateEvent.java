package event;

/**
 * Posted when the music timer's remaining time is updated.
 */
public final class MusicTimeUpdateEvent {
}
