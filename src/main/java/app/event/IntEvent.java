/*
 * Carries one final int value set at construction.
 */
package app.event;

public final class IntEvent {
    public final int value;

    public IntEvent(int value) {
        this.value = value;
    }

}
