package chart.bar;

/**
 * Drag callback that a bar chart accepts through setDragInerfaces.
 */
public interface AckResultCallback {
}
