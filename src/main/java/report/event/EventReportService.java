package report.event;

import java.util.Collection;

/** Hears how an upload of queued ad events ended (ReportCallback kind 0). */
public interface EventReportService {
    void onUploadSuccess(Collection<EventRecord> records);

    void onUploadFailure(Collection<EventRecord> records, Exception exception);
}
