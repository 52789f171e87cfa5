/*
 * Creates one EventReporter when the class loads and keeps it in a static field.
 */
package report.event;

public abstract class ReporterHolder {
    public static final EventReporter reporter = new EventReporter();
}
