/*
 * Has no fields or methods, only a public no-argument constructor.
 */
package collect.base;

public class EmptyCollectionHolder {

    public EmptyCollectionHolder() {
    }
}
