/*
 * Holds a single final int, fixed when constructed.
 */
package app.event;

public final class IntValueEvent {
    public final  int value;

    public IntValueEvent(int value){
        this.value = value;
    }
}
