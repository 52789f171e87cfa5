/*
 * Two ad event kinds, each carrying the wire name that toString returns instead of the constant
 * name.
 */
package events;

public enum AdEvent {
    CLICK("click"),
    INVITATION_ACCEPTED("invitationAccept");

    public final String eventName;

    AdEvent(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public final String toString() {
        return this.eventName;
    }
}
