/*
 * Subclass of DataCollectionState that adds no state or behaviour.
 */
package collect.base;

public class ReadOnlyCollectionBase extends DataCollectionState {

    public ReadOnlyCollectionBase() {
    }
}
