/*
 * Carries a single final boolean value, set once by the constructor.
 */
package app.event;

public final class BooleanEvent {

    public final boolean value;

    public BooleanEvent(boolean value) {
        this.value = value;
    }

}
