package descriptors;

/**
 * Base class of a group of descriptor kinds.
 */
public abstract class StructureKind extends Kind {
}
