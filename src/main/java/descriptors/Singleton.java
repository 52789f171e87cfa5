package descriptors;

/**
 * Descriptor kind with two shared instances.
 */
public final class Singleton extends DescriptorKind {
    /**
     * Two distinct objects, each created once at class load.
     */
    public static final Singleton first = new Singleton();
    public static final Singleton second = new Singleton();
}
