package v3;

/**
 * Holds one value, with the kind of holder it is.
 */
public class TypedHolder {
    public final int type;
    public Object value;

    public TypedHolder(int type) {
        this.type = type;
    }
}
