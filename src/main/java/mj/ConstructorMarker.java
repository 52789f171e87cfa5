package mj;

/**
 * The marker type in RecordWithExtras' constructor. Its callers pass null; no instance is made.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
