/*
 * Wraps one final boolean flag, set only by the constructor.
 */
package app.event;

public final class FlagEvent {

    public final boolean value;

    public FlagEvent(boolean value) {
        this.value = value;
    }

}
