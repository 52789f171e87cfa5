/*
 * Holds one queued event's JSON text, its version, and its row id as text.
 */
package app.eventqueue;

public final class EventRecord {
    public String eventName;
    public int version;
    public String recordId;
}
