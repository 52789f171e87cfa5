/*
 * Nine shared descriptor-kind constants of one final class; since the class declares no fields or
 * methods of its own, they differ only by object identity, so comparisons must go by reference.
 */
package descriptors;

/**
 * Descriptor kind with nine shared instances.
 */
public final class PrimitiveKind extends StructureKind {
    public static final PrimitiveKind kindOne = new PrimitiveKind();
    public static final PrimitiveKind kindTwo = new PrimitiveKind();
    public static final PrimitiveKind kindThree = new PrimitiveKind();
    public static final PrimitiveKind kindFour = new PrimitiveKind();
    public static final PrimitiveKind kindFive = new PrimitiveKind();
    public static final PrimitiveKind kindSix = new PrimitiveKind();
    public static final PrimitiveKind kindSeven = new PrimitiveKind();
    public static final PrimitiveKind kindEight = new PrimitiveKind();
    public static final PrimitiveKind kindNine = new PrimitiveKind();
}
