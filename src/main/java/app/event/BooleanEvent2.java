/*
 * Holds one final boolean; a separate type from BooleanEvent with the same shape.
 */
package app.event;

public final class BooleanEvent2 {
    public final boolean value;

    public BooleanEvent2(boolean value){
        this.value = value;
    }

}
