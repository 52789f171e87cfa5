package descriptors;

/**
 * Base class of a group of descriptor kinds.
 */
public abstract class DescriptorKind extends Kind {
}
