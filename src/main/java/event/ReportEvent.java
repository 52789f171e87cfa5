package event;

/**
 * Posted when a new sleep report is ready.
 */
public final class ReportEvent {
}
