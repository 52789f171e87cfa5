package app.ratelimit;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.crash2.CrashReportRecord;

/**
 * Hears how the transport took one queued crash report (RateLimiter.enqueue): a failure fails the
 * report's task, otherwise the task completes with the record.
 */
public final class ApiService implements TransportScheduleCallback {
    /** The report was queued within 2 s of start; the transport here sends at once, so it needs no flush. */
    public final boolean shortlyAfterStart;
    public final RateLimiter rateLimiter;
    public final TaskCompletionSource source;
    public final CrashReportRecord record;

    public ApiService(boolean shortlyAfterStart, RateLimiter rateLimiter, TaskCompletionSource source, CrashReportRecord record) {
        this.shortlyAfterStart = shortlyAfterStart;
        this.rateLimiter = rateLimiter;
        this.source = source;
        this.record = record;
    }

    @Override
    public void onSchedule(Exception error) {
        if (error != null) {
            source.trySetException(error);
            return;
        }
        source.trySetResult(record);
    }
}
