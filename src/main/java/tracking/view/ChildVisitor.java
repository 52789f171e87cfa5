package tracking.view;

/**
 * The walker a ViewInspector hands each child view to while it collects a view tree; the
 * inspectors cast it to the walker they run with.
 */
public interface ChildVisitor {
}
