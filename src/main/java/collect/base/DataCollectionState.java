/*
 * Concrete subclass of BaseCollectionState that adds no fields or behaviour.
 */
package collect.base;

public class DataCollectionState extends BaseCollectionState {

    public DataCollectionState() {
    }
}
