/*
 * Pairs an event's text with its database row id, or 0 when it has none.
 */
package report.event;

public final class EventRecord
{
    public final long eventId;
    public final String eventName;

    public EventRecord( long eventId, String eventName) {
        this.eventId = eventId;
        this.eventName = eventName;
    }
}
