package render;

/**
 * The base of a native-ad renderer: the network's ad object it renders, and its kind.
 */
public abstract class BaseAdRenderer {
    public final int kind;
    public Object adObject;

    protected BaseAdRenderer(int kind) {
        this.kind = kind;
    }
}
