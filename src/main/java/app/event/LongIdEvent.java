/*
 * Event carrying a boxed Long id, which may be null.
 */
package app.event;

public final class LongIdEvent {
    public final Long id;

    public LongIdEvent(Long id) {
        this.id = id;
    }

}
